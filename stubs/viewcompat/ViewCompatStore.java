// Stand-in for androidx.core's ViewCompat statics (R8-renamed copy).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap views = new WeakHashMap();

    /** Window insets reach the listener as a WindowInsetsState. */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyInsets(v, new WindowInsetsState(insets)).toWindowInsets());
    }

    public static AnimationHandle animate(View view) {
        return new AnimationHandle(view);
    }
}
