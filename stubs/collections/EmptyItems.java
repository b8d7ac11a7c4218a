// Stand-in for Kotlin's EmptyList (R8-renamed copy): INSTANCE is the empty list.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
}
