// Stand-in for androidx's LinearLayoutManager: p is the orientation (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int p;

    public LinearLayoutManager(int orientation) {
        this.p = orientation;
    }
}
