// Stand-in for androidx.preference's SeekBarPreference (R8-renamed fields): K0 value, L0 min, O0 tracking touch, T0 updates continuously, Q0 value label; x sets the value.
package androidx.preference;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.dialogs.SliderChangeListener;

public class SeekBarPreference extends Preference {
    public int K0;
    public int L0;
    public int max = 100;
    public boolean O0;
    public boolean T0;
    public TextView Q0;

    public SeekBarPreference(Context context) {
        super(context);
    }

    /** Binds the row's seek bar and value label, as onBindViewHolder does. */
    public void bind(SeekBar seekBar, TextView valueView) {
        Q0 = valueView;
        valueView.setText(String.valueOf(K0));
        seekBar.setOnSeekBarChangeListener(new SliderChangeListener(1, this));
        seekBar.setMax(max - L0);
        seekBar.setProgress(K0 - L0);
    }

    /**
     * Ignores notifyChanged and stores nothing, while the real setter persists the value and, when
     * asked, refreshes the row.
     */
    public void x(int value, boolean notifyChanged) {
        value = Math.max(L0, Math.min(max, value));
        if (value != K0) {
            K0 = value;
            if (Q0 != null) Q0.setText(String.valueOf(value));
        }
    }
}
