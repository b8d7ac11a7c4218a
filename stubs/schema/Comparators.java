// Stand-in for androidx.room's map-entry-by-key comparator lambdas (R8-renamed copy).
package schema;

import java.util.Comparator;
import java.util.Map;

public final class Comparators implements Comparator {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) ((Map.Entry) first).getKey()).compareTo(((Map.Entry) second).getKey());
    }
}
