// Stand-in for kotlin.time's Duration.toDouble (R8-renamed copy) on nanosecond durations.
package time;

public final class DurationValues {
    public static double toDouble(long nanos, TimeUnits unit) {
        return unit == TimeUnits.MICROSECONDS ? nanos / 1e3 : unit == TimeUnits.MILLISECONDS ? nanos / 1e6 : nanos;
    }
}
