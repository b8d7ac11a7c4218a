// Stand-in for Kotlin's CollectionsKt.joinToString (R8-renamed copy); null arguments take the defaults.
package ta;

import java.util.List;

public final class i_2 {
    public static String Z(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) builder.append(separator);
            builder.append(list.get(i));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
