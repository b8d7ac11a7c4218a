// Stand-in for RecyclerView.ViewHolder (R8-renamed copy): b() is its adapter position.
package w2;

import android.view.View;

public class h1_2 {
    public final View itemView;
    public int position = -1;

    public h1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int b() {
        return position;
    }
}
