// Stand-in for kotlin.ranges.IntProgression (R8-renamed copy).
package ranges;

public final class IntRange {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        // No step check or last-element rounding, unlike Kotlin's IntProgression.
        this.last = last;
        this.step = step;
    }
}
