// Stand-in for androidx.core's DisplayCutoutCompat (R8-renamed copy).
package viewcompat;

import android.view.DisplayCutout;

public final class CutoutInfo {
    public final DisplayCutout cutout;

    public CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
