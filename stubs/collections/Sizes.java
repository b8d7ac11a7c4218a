// Stand-in for Kotlin's collectionSizeOrDefault (R8-renamed copy).
package collections;

import java.util.Collection;

public final class Sizes {
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
