// Stand-in for Material's NavigationRailView: k0, l0, m0 override fitsSystemWindows for top, bottom and start padding.
package com.google.android.material.navigationrail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    /**
     * Setting these changes no padding here, unlike Material's rail.
     */
    public Boolean k0;
    public Boolean l0;
    public Boolean m0;

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
