// Stand-in for Kotlin's collectionSizeOrDefault (R8-renamed copy).
package collections;

import java.util.Collection;

public final class Sequences {
    public static int sizeOrDefault(Iterable elements) {
        return elements instanceof Collection ? ((Collection) elements).size() : 10;
    }
}
