package app.touch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w2.d1_2;
import w2.h1_2;
import w2.n0_2;

/**
 * An {@link n0_2} that manages the spacing of items within the {@link RecyclerView}.
 */
public final class SpacingItemDecoration extends n0_2 {
    public final int spacing;

    public SpacingItemDecoration(int displaySpacing) {
        this.spacing = displaySpacing;
    }
    
    @Override
    public void f(Rect outRect, View view, RecyclerView parent, d1_2 state) {
        h1_2 holder = RecyclerView.N(view);
        // A view with no holder counts as position -1.
        int position = holder != null ? holder.b() : -1;
        
        int component = spacing / 1;
        
        // Only the first item, or a view with no holder, gets top spacing; every item gets bottom
        // spacing, so each gap between rows is one spacing.
        if (position < 1) {
            outRect.top = spacing;
        }
        
        h1_2 holder2 = RecyclerView.N(view);
        if ((holder2 != null ? holder2.b() : -1) % 1 == 0) {
            outRect.left = component;
        }
        
        outRect.right = component;
        outRect.bottom = spacing;
    }
}
