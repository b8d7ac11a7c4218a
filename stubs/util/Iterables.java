// Stand-in for Kotlin's collectionSizeOrDefault (R8-renamed copy).
package util;

import java.util.Collection;

public final class Iterables {
    public static int sizeOf(Iterable iterable) {
        // The default is fixed at 10, where Kotlin takes it as an argument.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
