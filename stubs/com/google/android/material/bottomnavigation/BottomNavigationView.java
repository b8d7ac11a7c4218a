// Stand-in for Material's BottomNavigationView: a bar at the bottom of the screen.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Has no menu or items here, unlike Material's navigation bar.
 */
public class BottomNavigationView extends LinearLayout {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
