/*
 * Adapter over a mutable items list. g inflates a text row, f sets the row's text to
 * String.valueOf the item, so null shows as "null", and a returns the list size.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atharok.barcodescanner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import w2.Adapter;
import w2.ViewHolder;

/** A list of items, each shown as its text; a tap hands the item to onItemClick, when set. */
public final class ItemAdapter extends Adapter {
    /**
     * Starts empty, so a returns 0 until items are added.
     */
    public List items = new ArrayList();
    public Function1 onItemClick;

    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_text, parent, false));
    }

    @Override
    public void f(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        // The lambda captures position, so a tap reports the item at the position the row was
        // bound with. When onItemClick is null no listener is set, and a listener from an earlier
        // bind stays on a reused view.
        if (onItemClick != null) holder.itemView.setOnClickListener(v -> onItemClick.invoke(items.get(position)));
    }

    @Override
    public int a() {
        return items.size();
    }
}
