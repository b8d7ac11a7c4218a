// Stand-in for androidx.core's WindowInsetsCompat under a second R8 name.
package viewcompat;

import android.view.WindowInsets;

public class InsetsCompat extends WindowInsetsCompat {
    public InsetsCompat(WindowInsets insets) {
        super(insets);
    }
}
