// Stand-in for Kotlin's StringsKt (R8-renamed copy): X = isBlank.
package qb;

public final class g_2 {
    public static boolean X(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static CharSequence l0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
