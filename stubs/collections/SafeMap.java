// Stand-in for androidx.arch.core's SafeIterableMap (R8-renamed copy).
package collections;

import java.util.LinkedHashMap;

public final class SafeMap extends LinkedHashMap {
}
