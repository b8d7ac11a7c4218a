/*
 * Moves the picker only when the field holds exactly eight hex digits, with or without a leading
 * #; any other text, six digits included, is ignored. The other two callbacks do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.dialogs.ColorPickerDialog;

import com.atharok.colorpicker.ColorPicker;

/** The colour picker's hex field: a typed ARGB hex (#AARRGGBB) moves the picker. */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final ColorPickerDialog dialog;

    public TextChangeWatcher(int kind, ColorPickerDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String hex = text.toString();
        // Long.parseLong accepts values above 7FFFFFFF that Integer.parseInt rejects, and the int
        // cast keeps the low 32 bits: FF000000 gives -16777216, the same ARGB bits.
        if (hex.matches("#?[0-9A-Fa-f]{8}")) {
            ((ColorPicker) dialog.picker).setColor((int) Long.parseLong(hex.replace("#", ""), 16));
        }
    }
}
