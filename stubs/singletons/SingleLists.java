// Stand-in for Kotlin's listOf(element) (R8-renamed copy).
package singletons;

import java.util.Collections;
import java.util.List;

public final class SingleLists {
    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
