// Stand-in for Kotlin's MapsKt (R8-renamed copy).
package shared;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lang.PairEntry;

public final class CollectionUtils {
    public static Map mapOf(PairEntry pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    public static Map toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
