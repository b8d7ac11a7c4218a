/*
 * Shows any list as rows of plain text, building each row in code as a full-width TextView instead
 * of inflating a layout.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import w2.Adapter;
import w2.ViewHolder;

/** Shows each item of a list as one line of text. */
public final class ItemsAdapter extends Adapter {
    public final List items;

    public ItemsAdapter(List items) {
        this.items = items;
    }

    @Override
    public ViewHolder g(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    /**
     * String.valueOf turns each item into text, so a null item shows as "null" and other objects
     * show their toString.
     */
    @Override
    public void f(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int a() {
        return items.size();
    }
}
