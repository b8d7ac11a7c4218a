// Stand-in for Coil's ViewTarget (R8-renamed copy).
package targets;

import android.view.View;

public class AttachedViewTarget {
    public final View view;

    public AttachedViewTarget(View view) {
        this.view = view;
    }
}
