// Stand-in for androidx.core's AccessibilityViewCommand (R8-renamed copy).
package app.future;

import android.view.View;

public interface SwipeCallback {
    boolean swipeDismiss(View view);
}
