// Stand-in for androidx.viewbinding's ViewBindings (R8-renamed copy): find is findChildViewById.
package viewfinding;

import android.view.View;
import android.view.ViewGroup;

public final class ChildViews {
    public static View find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
