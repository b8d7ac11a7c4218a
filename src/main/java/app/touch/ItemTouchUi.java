package app.touch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w2.ViewHolder;

/**
 * Callback used by {@link ElevatingTouchUi} to find the view of a view holder.
 */
public interface ItemTouchUi {
    void onSelectedChanged(ViewHolder viewHolder, int actionState);

    /**
     * The returned view is the one ElevatingTouchUi raises, tags and translates.
     */
    View getItemView(ViewHolder viewHolder);

    boolean canDropOver(RecyclerView recyclerView, ViewHolder current, ViewHolder target);
}
