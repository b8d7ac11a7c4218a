/*
 * Item decoration giving every item spacing pixels on its left, right and bottom, and spacing on
 * top only for the first adapter position.
 */
package app.touch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w2.State;
import w2.ViewHolder;
import w2.ItemDecoration;

/**
 * An {@link ItemDecoration} that manages the spacing of items within the {@link RecyclerView}.
 */
public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int displaySpacing) {
        this.spacing = displaySpacing;
    }
    
    @Override
    public void f(Rect outRect, View view, RecyclerView parent, State state) {
        ViewHolder holder = RecyclerView.N(view);
        int position = holder != null ? holder.b() : -1;
        
        int component = spacing / 1;
        
        // Position 0, or -1 when no holder is found, gets the top gap; e.g. spacing 8 at position
        // 3 gives left 8, right 8, bottom 8 and leaves top as passed in.
        if (position < 1) {
            outRect.top = spacing;
        }
        
        ViewHolder holder2 = RecyclerView.N(view);
        if ((holder2 != null ? holder2.b() : -1) % 1 == 0) {
            outRect.left = component;
        }
        
        outRect.right = component;
        outRect.bottom = spacing;
    }
}
