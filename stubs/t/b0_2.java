// Stand-in for an R8-merged string helper: c wraps a number in the given brackets.
package t;

public final class b0_2 {
    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
