// Stand-in for RecyclerView.ItemDecoration (R8-renamed copy): f gives an item's offsets.
package w2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    /**
     * outRect is left as given; RecyclerView's version sets it to all zeros.
     */
    public void f(Rect outRect, View view, RecyclerView parent, State state) {
    }
}
