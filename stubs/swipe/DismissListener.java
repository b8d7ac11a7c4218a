// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (R8-renamed copy).
package swipe;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
