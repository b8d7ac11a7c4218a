// Stand-in for androidx.core's DisplayCutoutCompat API 28 helpers (R8-renamed copy).
package cutout;

import android.view.DisplayCutout;

public final class CutoutUtils {
    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }
}
