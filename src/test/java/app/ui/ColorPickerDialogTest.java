/*
 * Robolectric test of ColorPickerDialog. It checks that the slider picker, the preview swatch and
 * the hex field stay in step whichever one changes. It also checks that the OK button hands the
 * final colour and its hex text to the callback and closes the dialog.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import app.AppTest;
import app.ui.dialogs.ColorPickerDialog;
import app.ui.dialogs.ThemedDialog;

import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity;
import com.atharok.colorpicker.ColorPicker;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class ColorPickerDialogTest extends AppTest {
    private static int previewColor(ColorPickerDialog picker) {
        // The preview is a GradientDrawable, whose fill colour comes back as a ColorStateList, so
        // its default colour is read.
        return ((GradientDrawable) ((ImageView) picker.preview).getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void pickerPreviewAndHexStayInStepAndOkHandsTheColourOn() {
        ColorPickerDialog picker = new ColorPickerDialog(Robolectric.buildActivity(AboutApisActivity.class).setup().get());
        Object[] picked = new Object[2];
        // The lambda stores its results in an array because a local captured by a lambda must be
        // effectively final.
        picker.callback = (Function2) (color, hex) -> {
            picked[0] = color;
            picked[1] = hex;
            return kotlin.Unit.INSTANCE;
        };
        ThemedDialog dialog = picker.getDialog();
        dialog.show();
        assertTrue(((ColorPicker) picker.picker).isShown() && picker.preview.isShown() && picker.hexInput.isShown());
        EditText hex = (EditText) picker.hexInput;
        // The dialog opens on opaque black, 0xFF000000, shown in the field as "#FF000000".
        assertEquals("#FF000000", hex.getText().toString());
        assertEquals(0xFF000000, previewColor(picker));

        ((ColorPicker) picker.picker).sliders[1].setProgress(0xC0);
        assertEquals("#FFC00000", hex.getText().toString());
        assertEquals(0xFFC00000, previewColor(picker));

        // Lowercase input is accepted, and the field is rewritten in uppercase, as the "#8000FF7F"
        // assert shows. The 0x80 goes to the alpha slider and the 0x7F to the blue slider.
        hex.setText("#8000ff7f");
        ColorPicker colorPicker = (ColorPicker) picker.picker;
        assertEquals(0x8000FF7F, colorPicker.getColor());
        assertEquals(0x80, colorPicker.sliders[0].getProgress());
        assertEquals(0x7F, colorPicker.sliders[3].getProgress());
        assertEquals(0x8000FF7F, previewColor(picker));
        assertEquals("#8000FF7F", hex.getText().toString());
        // A five-digit hex value is not a valid colour, so the picker keeps 0x8000FF7F.
        hex.setText("#12345");
        assertEquals(0x8000FF7F, colorPicker.getColor());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0x8000FF7F, picked[0]);
        assertEquals("#8000FF7F", picked[1]);
        assertFalse(dialog.isShowing());
    }
}
