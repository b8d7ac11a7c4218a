// Stand-in for Kotlin's arrayListOf(vararg) (R8-renamed copy).
package collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {
    public static ArrayList asArrayList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
