// Stand-in for AppCompat's ResourceManagerInternal (R8-renamed copy).
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final DrawableManager INSTANCE = new DrawableManager();

    public static DrawableManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        // No AppCompat tinting here, unlike the real manager.
        return context.getDrawable(resId);
    }
}
