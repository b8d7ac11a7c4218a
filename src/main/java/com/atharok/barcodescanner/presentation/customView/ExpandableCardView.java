/*
 * Always lays children out vertically, because the orientation set after the superclass reads the
 * XML attributes replaces any orientation given there.
 */
package com.atharok.barcodescanner.presentation.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A card whose content sits below its title row. */
public final class ExpandableCardView extends LinearLayout {
    public ExpandableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
