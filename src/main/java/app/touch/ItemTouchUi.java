package app.touch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w2.h1_2;

/**
 * Callback used by {@link ElevatingTouchUi} to find the view of a view holder.
 */
public interface ItemTouchUi {
    void onSelectedChanged(h1_2 viewHolder, int actionState);

    /**
     * The returned view is the one ElevatingTouchUi raises, tags and translates.
     */
    View getItemView(h1_2 viewHolder);

    boolean canDropOver(RecyclerView recyclerView, h1_2 current, h1_2 target);
}
