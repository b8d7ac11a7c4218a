/*
 * Moves a view holder's item view by the given offsets and, on the first active call of e, saves
 * the view's own ViewCompat.e value in a view tag and passes one more than the highest
 * ViewCompat.e value among the other children to ViewCompat.j; d hands the saved value back to
 * ViewCompat.j and zeroes the translation. The item view is always found through the ItemTouchUi
 * given to the constructor. The tag also works as a flag: while it is set, later active calls skip
 * the sibling scan.
 */
package app.touch;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.atharok.barcodescanner.R;

import w2.ViewHolder;
import w2.SimpleCallback;

import z1.ViewCompat;

/**
 * Touch helper callback that raises the dragged view above its siblings
 * and resets its elevation and translation when it is cleared.
 */
public final class ElevatingTouchUi extends SimpleCallback {
    
    /**
     * Held as Object but cast to ItemTouchUi in d and e; the constructor only accepts an
     * ItemTouchUi.
     */
    public final Object callback;
    
    public final int swipeDirs;
    public final int dragDirs;
    
    public ElevatingTouchUi(ItemTouchUi callback, int dragDirs, int swipeDirs) {
        a = -1;
        this.swipeDirs = swipeDirs;
        this.dragDirs = dragDirs;
        this.callback = callback;
    }
    
    @Override
    public void d(RecyclerView recyclerView, ViewHolder viewHolder) {
        View view = ((ItemTouchUi) callback).getItemView(viewHolder);
        
        // Restore the elevation saved when the drag started.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is handed back; with no tag the view's value is left alone.
        if (tag instanceof Float) {
            ViewCompat.j(view, ((Number)tag).floatValue());
        }
        
        // Clearing the tag lets the next active call of e record a fresh value.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
    
    public void e(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View view = ((ItemTouchUi)callback).getItemView(viewHolder);
        
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            
            Float originalElevation = ViewCompat.e(view);
            
            // E.g. siblings giving 2 and 6 make the dragged view get 7; with no other children max
            // stays 0 and it gets 1.
            int childCount = recyclerView.getChildCount();
            float max = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    float elevation = ViewCompat.e(child);
                    if (elevation > max) {
                        max = elevation;
                    }
                }
            }
            
            ViewCompat.j(view, max + 1f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        
        // Offsets are applied on every call, active or not.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
