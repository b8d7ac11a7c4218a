/*
 * Receives each color change from the picker as an int and its ARGB hex string. It paints the
 * preview drawable with that color and rewrites the dialog's hex field only when the field's text
 * differs.
 */
package app.ui.dialogs;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bộ cập nhật xem trước màu, cập nhật hình xem trước và văn bản hex mỗi khi màu thay đổi.
 */
public final class ColorPreviewUpdater extends Lambda implements Function2 {

    public final ColorPickerDialog dialog;

	public ColorPreviewUpdater(ColorPickerDialog dialog) {
		super(2);
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object value, Object text) {
		int color = ((Number) value).intValue();
		String hexColorARGB = (String) text;
		Intrinsics.checkNotNullParameter(hexColorARGB, "hexColorARGB");

		ColorPickerDialog colorPickerDialog = dialog;
		Drawable drawable = ((ImageView) colorPickerDialog.preview).getDrawable();
		Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
		// Uses the same painting rule as at dialog setup: a GradientDrawable gets a fill color,
		// anything else gets a tint.
		if (drawable instanceof GradientDrawable) {
			((GradientDrawable) drawable).setColor(color);
		} else {
			drawable.setTint(color);
		}

		TextInputEditText hexInput = (TextInputEditText) colorPickerDialog.hexInput;

		Editable currentText = hexInput.getText();

		// A null Editable turns into null here, which never equals the non-null hex, so an empty
		// source still gets the new text.
		boolean unchanged = Intrinsics.areEqual(currentText != null ? currentText.toString() : null, hexColorARGB);
		if (!unchanged) {
			// setText moves the caret, so its position is saved first and restored right after the
			// new hex is written.
			int selectionStart = hexInput.getSelectionStart();
			hexInput.setText(hexColorARGB);

            hexInput.setSelection(selectionStart);
		}

        return Unit.INSTANCE;
    }
}
