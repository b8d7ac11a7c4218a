// Stand-in for androidx.core's BundleKt.bundleOf (R8-renamed copy).
package bundles;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleUtils {
    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            if (pair.getSecond() == null || pair.getSecond() instanceof String) {
                bundle.putString(key, (String) pair.getSecond());
            } else if (pair.getSecond() instanceof Bundle) {
                bundle.putBundle(key, (Bundle) pair.getSecond());
            } else {
                // Only String, Bundle or null pass here; androidx also takes numbers, arrays and
                // Parcelables.
                throw new IllegalArgumentException("Illegal value type " + pair.getSecond().getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
