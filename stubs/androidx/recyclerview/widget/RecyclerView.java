// Stand-in for androidx's RecyclerView: lays out one bound holder for every item, in a column
// or a row; i() adds a decoration, N() finds a child's holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import w2.Adapter;
import w2.ViewHolder;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public LinearLayoutManager layoutManager;
    public final ArrayList<w2.ItemDecoration> decorations = new ArrayList<>();
    public final HashMap<View, ViewHolder> holders = new HashMap<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.p == 0 ? HORIZONTAL : VERTICAL);
    }

    public void i(w2.ItemDecoration decoration) {
        decorations.add(decoration);
        bindAll();
    }

    public void bindAll() {
        removeAllViews();
        holders.clear();
        if (adapter == null) return;
        // Creates and binds a holder for every position at once and keeps none for reuse, while
        // the real RecyclerView binds only visible rows and recycles them.
        for (int position = 0; position < adapter.a(); position++) {
            ViewHolder holder = adapter.g(this, adapter.getItemViewType(position));
            holder.position = position;
            holders.put(holder.itemView, holder);
            adapter.f(holder, position);
            addView(holder.itemView);
            Rect offsets = new Rect();
            for (w2.ItemDecoration decoration : decorations) decoration.f(offsets, holder.itemView, this, null);
            LayoutParams params = (LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
        }
    }

    public static ViewHolder N(View view) {
        return view.getParent() instanceof RecyclerView ? ((RecyclerView) view.getParent()).holders.get(view) : null;
    }
}
