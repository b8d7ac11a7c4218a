// Stand-in for Material's Slider: a SeekBar holding a float value.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slider extends SeekBar {
    public float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores any value with no range or step check, unlike Material's Slider.
     */
    public void setValue(Float value) {
        this.value = value;
        setProgress(Math.round(value));
    }

    public float getValue() {
        return value;
    }
}
