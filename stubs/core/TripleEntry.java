// Stand-in for kotlin.Triple (R8-renamed copy): first, second and third are fields.
package core;

public final class TripleEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
