// Stand-in for androidx's CoordinatorLayout: o0 the last insets, p0 whether to draw the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat o0;
    public boolean p0;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
