// Stand-in for androidx.viewbinding's ViewBindings (R8-renamed copy): q is findChildViewById.
package font.support;

import android.view.View;

public final class ViewBindings {
    public static View q(View rootView, int id) {
        return CursorUtils.findChildViewById(rootView, id);
    }
}
