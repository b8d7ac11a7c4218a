package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import w2.g0_2;
import w2.h1_2;

/** Shows each item of a list as one line of text. */
public final class ItemsAdapter extends g0_2 {
    public final List items;

    public ItemsAdapter(List items) {
        this.items = items;
    }

    @Override
    public h1_2 g(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new h1_2(text);
    }

    @Override
    public void f(h1_2 holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int a() {
        return items.size();
    }
}
