// Stand-in for kotlin.time's elapsedNow (R8-renamed copy): nanoseconds since the mark.
package time;

public final class Durations {
    public static long elapsedSince(long mark) {
        return System.nanoTime() - MonotonicClock.origin - mark;
    }
}
