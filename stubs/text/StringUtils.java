// Stand-in for Kotlin's StringsKt split, trim and isBlank (R8-renamed copy).
package text;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    public static List split(CharSequence text, char[] delimiters) {
        List parts = new ArrayList();
        int start = 0;
        for (int index; (index = Strings2.indexOfAny(text, delimiters, start, false)) >= 0; start = index + 1) {
            parts.add(text.subSequence(start, index).toString());
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    public static boolean isBlank(CharSequence text) {
        return qb.g_2.X(text);
    }
}
