// Stand-in for androidx.cardview's CardView (R8-renamed members): e0 the content padding, d0 the
// shadow bounds, a() the plain setPadding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect e0 = new Rect();
    public final Rect d0 = new Rect();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
