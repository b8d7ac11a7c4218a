// Stand-in for Kotlin's ArraysKt (R8-renamed copy).
package shared;

public final class ArrayUtils {
    public static boolean contains(Object[] array, Object element) {
        for (Object item : array) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
