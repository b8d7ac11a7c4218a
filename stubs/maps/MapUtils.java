// Stand-in for Coil's toImmutableMap (R8-renamed copy).
package maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static Map toImmutableMap(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
