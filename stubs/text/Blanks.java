// Stand-in for Kotlin's StringsKt.isBlank (R8-renamed copy); hands on to qb.g_2.
package text;

public final class Blanks {
    public static boolean isBlank(CharSequence text) {
        return qb.g_2.X(text);
    }
}
