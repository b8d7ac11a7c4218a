// Stand-in for androidx.core's WindowInsetsCompat.Impl (R8-renamed copy) over the platform insets.
package viewcompat;

import android.view.WindowInsets;

import graphics.Insets;

public class InsetsData {
    public final WindowInsets insets;

    public InsetsData(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    public Insets getInsets(int typeMask) {
        return new Insets(insets.getInsets(typeMask));
    }
}
