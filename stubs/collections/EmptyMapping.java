// Stand-in for kotlin.collections.EmptyMap (R8-renamed copy).
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();
}
