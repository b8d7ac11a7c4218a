// Stand-in for Kotlin's StringsKt (R8-renamed copy).
package textutil;

public final class Strings2 {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }
}
