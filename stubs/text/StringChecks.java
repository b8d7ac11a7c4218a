// Stand-in for Kotlin's StringsKt.isBlank (R8-renamed copy).
package text;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
