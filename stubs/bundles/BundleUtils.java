// Stand-in for androidx.core's BundleKt.bundleOf (R8-renamed copy).
package bundles;

import android.os.Bundle;

import lang.PairEntry;

public final class BundleUtils {
    public static Bundle bundleOf(PairEntry[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (PairEntry pair : pairs) {
            String key = (String) pair.first;
            if (pair.second == null || pair.second instanceof String) {
                bundle.putString(key, (String) pair.second);
            } else if (pair.second instanceof Bundle) {
                bundle.putBundle(key, (Bundle) pair.second);
            } else {
                throw new IllegalArgumentException("Illegal value type " + pair.second.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
