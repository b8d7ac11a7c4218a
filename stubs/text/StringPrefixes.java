// Stand-in for Kotlin's StringsKt.startsWith (R8-renamed copy).
package text;

public final class StringPrefixes {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
