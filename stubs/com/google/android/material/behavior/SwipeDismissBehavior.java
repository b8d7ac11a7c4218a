// Stand-in for Material's SwipeDismissBehavior: e the swipe direction, b the dismiss listener, w whether a view can be swiped.
package com.google.android.material.behavior;

import android.view.View;

import swipe.DismissListener;

public class SwipeDismissBehavior {
    /**
     * Not a CoordinatorLayout.Behavior here, unlike Material's class.
     */
    public int e = 2;
    public DismissListener b;

    public boolean w(View view) {
        return true;
    }
}
