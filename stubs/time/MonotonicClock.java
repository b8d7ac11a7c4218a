// Stand-in for kotlin.time's MonotonicTimeSource (R8-renamed copy): origin is its zero.
package time;

public final class MonotonicClock {
    public static final long origin = System.nanoTime();
}
