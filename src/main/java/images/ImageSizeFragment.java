/*
 * Builds a vertical layout with a text label above a SeekBar for the barcode image size. Progress
 * runs from 0 to 900 and maps to sizes 100 to 1000 by adding MIN_SIZE. Every change writes the
 * size under SIZE_KEY, which BarcodeImageFragment reads, and relabels it through labelFormatter.
 */
package images;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks.CallbackAdapter;

import fragments.BaseFragment;

import slider.ValueLabelFormatter;

/** The image-size setting: a slider whose label reads "N px"; the size is kept in the app's preferences. */
public class ImageSizeFragment extends BaseFragment {
    public static final int MIN_SIZE = 100;
    public static final String SIZE_KEY = "barcodeImageSizeKey";
    /**
     * CallbackAdapter kind 0 turns a size into the label text.
     */
    public final ValueLabelFormatter labelFormatter = new CallbackAdapter(0, this);
    public TextView valueLabel;
    public SeekBar slider;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Context context = requireContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        valueLabel = new TextView(context);
        slider = new SeekBar(context);
        // A max of 900 plus MIN_SIZE 100 caps the size at 1000.
        slider.setMax(900);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 500 gives a size of 600.
                valueLabel.setText(labelFormatter.formatValue(MIN_SIZE + progress));
                // Every step is written, not only the final value; apply does the disk write
                // asynchronously.
                preferences.edit().putInt(SIZE_KEY, MIN_SIZE + progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(valueLabel);
        layout.addView(slider);
        // Runs after the listener is attached, so a changed progress also rewrites the stored
        // size; with nothing stored, 600 - 100 = 500 becomes the progress, and out-of-range values
        // get clamped to 0 to 900.
        slider.setProgress(preferences.getInt(SIZE_KEY, BarcodeImageFragment.SIZE) - MIN_SIZE);
        // Set directly because setProgress fires no change while progress stays 0, as with a
        // stored size of 100.
        valueLabel.setText(labelFormatter.formatValue(MIN_SIZE + slider.getProgress()));
        return layout;
    }
}
