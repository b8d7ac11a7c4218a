// Stand-in for Kotlin's Pair (R8-renamed copy).
package pairs;

public final class PairEntry {
    public final Object first;
    public final Object second;

    public PairEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
