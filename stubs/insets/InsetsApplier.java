// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (R8-renamed copy), called by
// two names: apply hands on to applyPadding.
package insets;

import android.view.View;

import viewcompat.InsetsCompat;
import viewcompat.WindowInsetsCompat;

public interface InsetsApplier {
    default InsetsCompat apply(View view, InsetsCompat insets, InsetsPadding padding) {
        WindowInsetsCompat result = applyPadding(view, insets, padding);
        return result instanceof InsetsCompat ? (InsetsCompat) result : new InsetsCompat(result.toWindowInsets());
    }

    /**
     * Returns the insets unchanged unless overridden, while Material's method has no default body.
     */
    default WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, InsetsPadding padding) {
        return insets;
    }
}
