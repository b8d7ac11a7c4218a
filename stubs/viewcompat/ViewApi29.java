// Stand-in for androidx.transition's ViewUtils.Api29Impl (R8-renamed copy).
package viewcompat;

import android.view.View;

public final class ViewApi29 {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
