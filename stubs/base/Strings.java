// Stand-in for R8-outlined string concatenation helpers.
package base;

public final class Strings {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinInto(String first, String second, StringBuilder builder) {
        builder.append(first).append(second);
        return builder.toString();
    }
}
