// Stand-in for androidx.viewbinding's ViewBindings (R8-renamed copy): find is findChildViewById.
package viewfinding;

import android.view.View;

import font.support.CursorUtils;

public final class ChildViews {
    public static View find(View rootView, int id) {
        return CursorUtils.findChildViewById(rootView, id);
    }
}
