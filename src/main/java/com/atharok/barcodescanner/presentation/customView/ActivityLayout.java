/*
 * Fixes the orientation to vertical after the superclass has read the XML attributes, so any
 * orientation given in the layout file is overridden.
 */
package com.atharok.barcodescanner.presentation.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of a screen: its parts stacked from top to bottom. */
public final class ActivityLayout extends LinearLayout {
    public ActivityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
