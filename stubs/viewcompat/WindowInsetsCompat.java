// Stand-in for androidx.core's WindowInsetsCompat (R8-renamed copy); data and impl are its Impl.
package viewcompat;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final InsetsImpl impl;
    public final InsetsData data;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
        this.data = impl;
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
