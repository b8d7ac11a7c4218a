// Stand-in for Material's AppBarLayout: h0 the last insets, x0 the status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import viewcompat.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat h0;
    public Drawable x0;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final int getTopInset() {
        return h0 != null ? h0.getSystemWindowInsetTop() : 0;
    }
}
