// Stand-in for Kotlin's CollectionsKt sortedWith, toList and toReadOnlyList (R8-renamed copy).
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    public static List sortedWith(Iterable elements, Comparator comparator) {
        List list = toList(elements);
        list.sort(comparator);
        return list;
    }

    public static List toList(Iterable elements) {
        List list = new ArrayList();
        // Always an ArrayList; Kotlin's toList gives immutable lists below two elements.
        for (Object element : elements) list.add(element);
        return list;
    }

    public static List toReadOnlyList(List list) {
        return Collections.unmodifiableList(list);
    }
}
