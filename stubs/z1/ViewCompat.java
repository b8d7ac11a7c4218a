// Stand-in for androidx.core's ViewCompat (R8-renamed copy): e is getElevation, j is setElevation.
package z1;

import android.view.View;

public final class ViewCompat {
    public static float e(View view) {
        return view.getElevation();
    }

    public static void j(View view, float elevation) {
        view.setElevation(elevation);
    }
}
