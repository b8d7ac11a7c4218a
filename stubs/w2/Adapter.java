// Stand-in for RecyclerView.Adapter (R8-renamed copy): g creates a holder, f binds it, a() counts.
package w2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Adapter {
    public RecyclerView recyclerView;

    public abstract ViewHolder g(ViewGroup parent, int viewType);

    public abstract void f(ViewHolder holder, int position);

    public abstract int a();

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyChanged() {
        if (recyclerView != null) recyclerView.bindAll();
    }
}
