// Stand-in for androidx.core's WindowInsetsCompat.Impl under a second R8 name.
package viewcompat;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import graphics.InsetValues;

public final class InsetsImpl extends InsetsData {
    public InsetsImpl(WindowInsets insets) {
        super(insets);
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return new InsetValues(insets.getInsetsIgnoringVisibility(typeMask));
    }

    public CutoutInfo getDisplayCutout() {
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? null : new CutoutInfo(cutout);
    }
}
