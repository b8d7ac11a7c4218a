// Stand-in for RecyclerView.Adapter (R8-renamed copy): g creates a holder, f binds it, a() counts.
package w2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public RecyclerView recyclerView;

    public abstract h1_2 g(ViewGroup parent, int viewType);

    public abstract void f(h1_2 holder, int position);

    public abstract int a();

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyChanged() {
        if (recyclerView != null) recyclerView.bindAll();
    }
}
