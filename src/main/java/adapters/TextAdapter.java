/*
 * Binds a list of texts to rows inflated from recycler_view_item_text, whose root must be a
 * TextView because f casts itemView to one.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atharok.barcodescanner.R;

import java.util.List;

import w2.Adapter;
import w2.ViewHolder;

/** A list of texts. */
public final class TextAdapter extends Adapter {
    public final List items;

    public TextAdapter(List items) {
        this.items = items;
    }

    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item_text, parent, false));
    }

    /**
     * Each item is cast to CharSequence, so a list holding anything else, such as a number, throws
     * ClassCastException on bind.
     */
    @Override
    public void f(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText((CharSequence) items.get(position));
    }

    @Override
    public int a() {
        return items.size();
    }
}
