// Stand-in for kotlin.Pair (R8-renamed copy): first and second are fields.
package core;

public final class PairEntry {
    public final Object first;
    public final Object second;

    public PairEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
