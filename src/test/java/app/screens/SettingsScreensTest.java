package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import about.AboutFragment;

import activities.BaseActivity;

import androidx.preference.SeekBarPreference;

import app.AppTest;

import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;

import data.ScanSettings;

import forms.ToggleFragment;

import fragments.BaseFragment;

import images.ImageSizeFragment;

import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsFragment;

public class SettingsScreensTest extends AppTest {
    private BaseActivity host;

    private <T extends BaseFragment> T show(T fragment) {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().add(android.R.id.content, fragment);
        return fragment;
    }

    private static AlertDialog openFilter(SettingsFragment settings) {
        ((ViewGroup) settings.getView()).getChildAt(0).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theFilterDialogStoresTheCheckedFormats() {
        SettingsFragment settings = show(new SettingsFragment());
        AlertDialog dialog = openFilter(settings);
        ListView list = dialog.getListView();
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < 13; i++) assertTrue(((CheckedTextView) list.getAdapter().getView(i, null, list)).isChecked());
        list.getAdapter().getView(1, null, list).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Set stored = new ScanSettings(host).selectedFormats;
        assertEquals(12, stored.size());
        assertFalse(stored.contains("DATA_MATRIX"));

        list = openFilter(show(new SettingsFragment())).getListView();
        assertFalse(((CheckedTextView) list.getAdapter().getView(1, null, list)).isChecked());
        assertTrue(((CheckedTextView) list.getAdapter().getView(12, null, list)).isChecked());
    }

    @Test
    public void aPreferenceOpensItsScreenAndTheSourceCodeLink() {
        ((ViewGroup) show(new SettingsFragment()).getView()).getChildAt(1).performClick();
        assertEquals(CustomSearchUrlListActivity.class.getName(), Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ((ViewGroup) show(new AboutFragment()).getView()).getChildAt(0).performClick();
        Intent link = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/barcodescanner/source", link.getDataString());
    }

    @Test
    public void theSliderLabelsAndTheToggle() {
        ImageSizeFragment imageSize = show(new ImageSizeFragment());
        assertEquals("500 px", imageSize.valueLabel.getText().toString());
        imageSize.slider.setProgress(49);
        assertEquals("149 px", imageSize.valueLabel.getText().toString());
        assertEquals("150 px", imageSize.labelFormatter.formatValue(149.6f));

        ToggleFragment toggle = show(new ToggleFragment());
        toggle.resultCallback.onResult(true);
        assertTrue(toggle.toggle.isChecked() && toggle.isEnabled());
        toggle.resultCallback.onResult(false);
        assertFalse(toggle.toggle.isChecked() || toggle.isEnabled());
    }

    @Test
    public void theSeekBarPreferenceKeepsValueAndLabelInStep() {
        Context context = RuntimeEnvironment.getApplication();
        SeekBarPreference preference = new SeekBarPreference(context);
        preference.L0 = 10;
        preference.K0 = 50;
        SeekBar seekBar = new SeekBar(context);
        TextView label = new TextView(context);
        preference.bind(seekBar, label);
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(seekBar).getOnSeekBarChangeListener();

        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60);
        listener.onProgressChanged(seekBar, 60, true);
        assertEquals("70", label.getText().toString());
        assertEquals(50, preference.K0);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(70, preference.K0);

        preference.T0 = true;
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(20);
        listener.onProgressChanged(seekBar, 20, true);
        assertEquals(30, preference.K0);
        assertEquals("30", label.getText().toString());
    }
}
