// Stand-in for androidx.core's Insets (R8-renamed copy).
package graphics;

public class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(android.graphics.Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
