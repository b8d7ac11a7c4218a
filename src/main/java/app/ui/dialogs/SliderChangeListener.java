/*
 * Forwards SeekBar events to one of two targets chosen by type. For type 0, each progress change
 * makes a ColorPicker recompute its color and notify its listeners. For any other type the events
 * drive a SeekBarPreference: this listener sets its O0 flag to true when a drag starts and to
 * false when it stops, and commits values through x.
 */
package app.ui.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import com.atharok.colorpicker.ColorPicker;

/**
 * Lắng nghe thay đổi thanh trượt: type 0 cập nhật ColorPicker, các type khác cập nhật SeekBarPreference.
 */
public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final Object target;

    public SliderChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private void handleBarNoopAlt(SeekBar seekBar) {}

    private void handleBarNoop(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch(this.type) {
            case 0:
                {
                    ColorPicker colorPicker = (ColorPicker)this.target;
                    colorPicker.updateColor();
                    colorPicker.notifyColorChanged();
                    return;
                }
            default:
                {
                    SeekBarPreference preference = (SeekBarPreference)this.target;
                    // A user change goes to x at once only when T0 is set or O0 is clear.
                    // Otherwise, and for any change not made by the user, only the text view Q0,
                    // if present, is updated to show progress plus L0; for example progress 7 with
                    // L0 at 3 shows or commits 10.
                    if (fromUser && (preference.T0 || !preference.O0)) {
                        int min = preference.L0;
                        int value = seekBar.getProgress() + min;
                        // x is called only when the new value differs from K0, so repeated events
                        // at the same position do nothing.
                        if (value != preference.K0) {
                            preference.x(value, false);
                        }
                    } else {
                        int value = progress + preference.L0;
                        TextView valueView = preference.Q0;
                        if (valueView != null) {
                            valueView.setText(String.valueOf(value));
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch(this.type) {
            case 0:
                break;
            default:
                ((SeekBarPreference)this.target).O0 = true;
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch(this.type) {
            case 0:
                break;
            default:
                {
                    SeekBarPreference seekBarPreference = (SeekBarPreference)this.target;
                    // When a drag ends, O0 is cleared and the final position is committed through
                    // x if progress plus L0 differs from K0; this commits any value that was only
                    // displayed during the drag because T0 was off.
                    seekBarPreference.O0 = false;
                    int progress = seekBar.getProgress();
                    int min = seekBarPreference.L0;
                    if (progress + min != seekBarPreference.K0) {
                        int value = seekBar.getProgress() + min;
                        if (value != seekBarPreference.K0) {
                            seekBarPreference.x(value, false);
                        }
                    }
                    break;
                }
        }
    }
}
