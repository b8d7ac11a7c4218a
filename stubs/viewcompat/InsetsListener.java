// Stand-in for androidx.core's OnApplyWindowInsetsListener, whose method R8 copies call by
// three names: each hands on to the next, so a listener overrides the one it uses.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    default WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        WindowInsetsCompat result = onApplyWindowInsets(view, insets);
        return result instanceof WindowInsetsState ? (WindowInsetsState) result : new WindowInsetsState(result.toWindowInsets());
    }

    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, (InsetsCompat) insets);
    }

    /**
     * The insets come back unchanged; androidx's listener method has no default body.
     */
    default InsetsCompat applyInsets(View view, InsetsCompat insets) {
        return insets;
    }
}
