// Stand-in for Kotlin's listOf (R8-renamed copy); hands on to kotlin.collections.
package util;

import java.util.List;

public final class Lists {
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
