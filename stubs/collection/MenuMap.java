// Stand-in for androidx.collection's SimpleArrayMap (R8-renamed copy).
package collection;

import java.util.HashMap;

public final class MenuMap extends HashMap<Object, Object> {
}
