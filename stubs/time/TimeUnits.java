// Stand-in for kotlin.time.DurationUnit (R8-renamed copy).
package time;

public enum TimeUnits {
    NANOSECONDS, MICROSECONDS, MILLISECONDS
}
