// Stand-in for the colour-picker view of com.atharok.colorpicker: alpha, red, green and blue sliders (0-255) that hold one ARGB colour.
package com.atharok.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import app.ui.dialogs.SliderChangeListener;

import kotlin.jvm.functions.Function2;

public class ColorPicker extends FrameLayout {
    public final SeekBar[] sliders = new SeekBar[4];
    public int color;
    /** Called with (colour, hex) after each change. */
    public Function2 onColorChangedListener;
    /** True while setColor moves the sliders, so their steps are neither read nor reported. */
    public boolean settingColor;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 4; i++) {
            sliders[i] = new SeekBar(context);
            sliders[i].setMax(255);
            sliders[i].setOnSeekBarChangeListener(new SliderChangeListener(0, this));
            column.addView(sliders[i]);
        }
        addView(column);
        setColor(Color.BLACK);
    }

    public int getColor() {
        return color;
    }

    public String getHexColorARGB() {
        return String.format("#%08X", color);
    }

    /** Moves the sliders to the colour (as the hex field does) and reports it once. */
    public void setColor(int newColor) {
        settingColor = true;
        for (int i = 0; i < 4; i++) sliders[i].setProgress((newColor >> (24 - 8 * i)) & 0xFF);
        settingColor = false;
        color = newColor;
        notifyColorChanged();
    }

    public void updateColor() {
        if (settingColor) return;
        color = Color.argb(sliders[0].getProgress(), sliders[1].getProgress(), sliders[2].getProgress(), sliders[3].getProgress());
    }

    public void notifyColorChanged() {
        if (!settingColor && onColorChangedListener != null) onColorChangedListener.invoke(color, getHexColorARGB());
    }
}
