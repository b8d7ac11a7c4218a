// Stand-in for RecyclerView's ItemTouchHelper.SimpleCallback (R8-renamed copy), compile-only: a is the cached scroll speed, d is clearView.
package w2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleCallback {
    public int a;

    public void d(RecyclerView recyclerView, ViewHolder viewHolder) {
    }
}
