// Stand-in for Kotlin's CollectionsKt joinToString, sortedWith, toList and toReadOnlyList (R8-renamed copy).
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    /** The elements joined by the separator; mask 62 leaves prefix, postfix, limit and transform at their defaults. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object element : elements) {
            if (count++ > 0) text.append(separator);
            text.append(element);
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        List list = toList(elements);
        list.sort(comparator);
        return list;
    }

    public static List toList(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) list.add(element);
        return list;
    }

    public static List toReadOnlyList(List list) {
        return Collections.unmodifiableList(list);
    }
}
