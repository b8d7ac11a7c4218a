// Stand-in for androidx.core's ViewCompat.requestApplyInsets (R8-renamed copy).
package viewcompat;

import android.view.View;

public final class ViewCompatUtils {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
