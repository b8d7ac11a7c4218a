// Stand-in for Kotlin's StringsKt (R8-renamed copy).
package text;

public final class Strings2 {
    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean regionMatchesImpl(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return text.toString().regionMatches(ignoreCase, offset, other.toString(), otherOffset, length);
    }

    /** The first index, from startIndex on, of any of the chars, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char candidate : chars) {
                if (c == candidate || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(candidate)) return i;
            }
        }
        return -1;
    }

    /** indexOf with the default mask: case-sensitive, from startIndex. */
    public static int indexOf(CharSequence text, String other, int startIndex, int mask) {
        return text.toString().indexOf(other, startIndex);
    }
}
