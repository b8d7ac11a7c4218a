// Stand-in for RecyclerView.ViewHolder (R8-renamed copy): b() is its adapter position.
package w2;

import android.view.View;

public class ViewHolder {
    public final View itemView;
    public int position = -1;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int b() {
        return position;
    }
}
