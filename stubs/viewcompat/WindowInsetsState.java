// Stand-in for androidx.core's WindowInsetsCompat under a third R8 name: the one listeners get.
package viewcompat;

import android.view.WindowInsets;

public final class WindowInsetsState extends InsetsCompat {
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(WindowInsets.CONSUMED);

    public WindowInsetsState(WindowInsets insets) {
        super(insets);
    }
}
