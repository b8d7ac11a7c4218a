// Stand-in for androidx.viewbinding's ViewBindings (R8-renamed copy): q is findChildViewById.
package font.support;

import android.view.View;
import android.view.ViewGroup;

public final class l_2 {
    public static View q(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
