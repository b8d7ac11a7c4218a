// Stand-in for androidx.core's LocusIdCompat API 29 helper (R8-renamed copy).
package locus;

import android.content.LocusId;

public final class LocusHelper {
    public static String getId(LocusId locusId) {
        return locusId.getId();
    }
}
