/*
 * Checks the settings item of the main screen. Its rows open the custom URL list, a project link
 * and the API screen. The image size slider sets the width that later barcode images are drawn at,
 * and the camera toggle follows the permission answer. A separate test binds a SeekBarPreference
 * to a bare seek bar and label and drives its listener by hand. shown finds the fragment in a
 * container, and click presses one of its top-level child rows by index.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;
import com.atharok.barcodescanner.presentation.views.activities.MainActivity;

import forms.ToggleFragment;

import fragments.BaseFragment;

import images.BarcodeImageFragment;
import images.ImageSizeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreensTest extends AppTest {
    private MainActivity main;

    /** The settings item of the main screen: the filter and URL rows, the image size, the toggle and the about rows. */
    @Before
    public void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_main_menu_settings).performClick();
    }

    private BaseFragment shown(int containerId) {
        return main.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Assumes the fragment's root view is a ViewGroup whose children are the rows in order.
     */
    private void click(int containerId, int row) {
        ((ViewGroup) shown(containerId).getView()).getChildAt(row).performClick();
    }

    @Test
    public void aPreferenceOpensItsScreenAndTheAboutRowsTheirLinks() {
        click(R.id.activity_main_settings_frame_layout, 1);
        assertEquals(CustomSearchUrlListActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // About row 0 opens a web link through ACTION_VIEW.
        click(R.id.activity_main_about_frame_layout, 0);
        Intent link = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/barcodescanner/source", link.getDataString());
        click(R.id.activity_main_about_frame_layout, 1);
        assertEquals(AboutApisActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theImageSizeIsKeptAndDrawnAndThePermissionAnswerSetsTheToggle() {
        ImageSizeFragment imageSize = (ImageSizeFragment) shown(R.id.activity_main_image_size_frame_layout);
        assertEquals("600 px", imageSize.valueLabel.getText().toString());
        // Starting from 600 px, progress 49 shows 149 px, so the shown value is the progress plus
        // 100.
        imageSize.slider.setProgress(49);
        assertEquals("149 px", imageSize.valueLabel.getText().toString());
        // The label formatter rounds, so 149.6 becomes 150 px.
        assertEquals("150 px", imageSize.labelFormatter.formatValue(149.6f));
        Intent intent = new Intent(main, BarcodeDetailsActivity.class).putExtra("barcodeKey", new Barcode("text", "QR_CODE", 1, "TEXT", "L", ""));
        BarcodeDetailsActivity details = Robolectric.buildActivity(BarcodeDetailsActivity.class, intent).setup().get();
        // A details screen opened after the change draws its barcode at the stored 149 px width.
        assertEquals(149, ((BarcodeImageFragment) details.barcodeImageFragment.getValue()).barcodeBitmap.getWidth());

        ToggleFragment toggle = (ToggleFragment) shown(R.id.activity_main_toggle_frame_layout);
        for (int answer : new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            // Each click requests the CAMERA permission; the answer is fed back by hand because
            // Robolectric does not deliver one.
            toggle.toggle.performClick();
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer});
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, toggle.toggle.isChecked());
            // A granted answer must check and enable the toggle; a denied one must leave both off.
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, toggle.isEnabled());
        }
    }

    @Test
    public void theSeekBarPreferenceKeepsValueAndLabelInStep() {
        Context context = RuntimeEnvironment.getApplication();
        SeekBarPreference preference = new SeekBarPreference(context);
        // The expected numbers follow from these settings: progress 60 is expected to show 70, and
        // progress 20 to give 30.
        preference.L0 = 10;
        preference.K0 = 50;
        SeekBar seekBar = new SeekBar(context);
        TextView label = new TextView(context);
        preference.bind(seekBar, label);
        SeekBar.OnSeekBarChangeListener listener = Shadows.shadowOf(seekBar).getOnSeekBarChangeListener();

        // The assertions expect the label to change during the drag but K0 to keep 50 until
        // onStopTrackingTouch, when it becomes 70.
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60);
        listener.onProgressChanged(seekBar, 60, true);
        assertEquals("70", label.getText().toString());
        assertEquals(50, preference.K0);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(70, preference.K0);

        // With T0 set, K0 is expected to change during the drag itself, with no stop call.
        preference.T0 = true;
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(20);
        listener.onProgressChanged(seekBar, 20, true);
        assertEquals(30, preference.K0);
        assertEquals("30", label.getText().toString());
    }
}
