// Stand-in for kotlin.collections.EmptySet (R8-renamed copy).
package collections;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
