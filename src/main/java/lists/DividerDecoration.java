/*
 * An item decoration that sets a one-pixel offset after each item through outRect. The context
 * argument is accepted by the constructor.
 */
package lists;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A one-pixel gap between rows (or columns, for orientation 0). */
public final class DividerDecoration extends w2.ItemDecoration {
    public final int orientation;

    public DividerDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void f(Rect outRect, View view, RecyclerView parent, w2.State state) {
        // Orientation 1 puts the pixel below each item, and any other value, 0 included, puts it
        // to the right.
        if (orientation == 1) outRect.bottom = 1;
        else outRect.right = 1;
    }
}
