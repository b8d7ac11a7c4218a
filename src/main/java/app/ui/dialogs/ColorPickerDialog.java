/*
 * Builds a color chooser from an inflated layout in which a ColorPicker, a preview ImageView and a
 * hex text field are kept in step. Picker changes go to ColorPreviewUpdater, which repaints the
 * preview and rewrites the field, while edits in the field go to a TextChangeWatcher. The dialog
 * itself is created by ValueProvider on the first getDialog call. Its positive button passes the
 * picker's color and hex string to callback.
 */
package app.ui.dialogs;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.atharok.barcodescanner.R;
import com.atharok.colorpicker.ColorPicker;
import com.google.android.material.textfield.TextInputEditText;

import appcompat.ActivityScope;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import watchers.TextChangeWatcher;

/**
 * Hộp thoại chọn màu gồm bộ chọn màu, ô xem trước và ô nhập mã hex ARGB.
 * Constructor thứ hai chỉ gán các view được truyền vào cho các trường.
 */

public final class ColorPickerDialog {

	/**
	 * The host activity: it supplies the label strings and the inflation context, and the lazy
	 * builder uses it as the dialog's context.
	 */
	public final KeyEvent.Callback host;

	/**
	 * Defaults to ARGB_CALLBACK, which does nothing with the result; assign a different function
	 * before the positive button is pressed to receive the chosen color.
	 */
	public Object callback;

	public Object title;

	public Object okLabel;

    public final Object cancelLabel;
	public final FrameLayout picker;

	public final View preview;
    public final View hexInput;
	public final Object dialogLazy;
	public final View root;

	public ColorPickerDialog(final ActivityScope host) {
		this.host = host;
		// Building the dialog is left to Lazy; nothing is created until getDialog is called.
		ValueProvider dialogProvider = new ValueProvider(this);
		this.dialogLazy = LazyKt.lazy(dialogProvider);
		String okText = host.getString(android.R.string.ok);
		Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
		okLabel = okText;
		callback = ArgbCallback.ARGB_CALLBACK;
		String cancelText = host.getString(android.R.string.cancel);
		Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
		cancelLabel = cancelText;
		View inflated = View.inflate(host, R.layout.color_picker_dialog_layout, null);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
		root = inflated;

		View pickerView = root.findViewById(R.id.color_picker_dialog_layout_color_picker);
		Intrinsics.checkNotNullExpressionValue(pickerView, "findViewById(...)");
		picker = (ColorPicker) pickerView;

		View previewView = root.findViewById(R.id.color_picker_dialog_layout_color_preview);
		Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(...)");
		preview = (ImageView) previewView;

		View inputView = root.findViewById(R.id.color_picker_dialog_layout_text_input_edit_text);
		Intrinsics.checkNotNullExpressionValue(inputView, "findViewById(...)");
		hexInput = (TextInputEditText) inputView;

		Drawable drawable = ((ImageView) preview).getDrawable();
		Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
		// The picker's starting color seeds both the preview and the hex field before any change
		// happens; the field's watcher is added only after its text is set, so this first write
		// does not reach the watcher.
		int colorOld = ((ColorPicker) picker).getColor();
		if (drawable instanceof GradientDrawable) {
			((GradientDrawable) drawable).setColor(colorOld);
        } else {
			// A GradientDrawable has its fill color set; any other drawable is tinted instead.
			drawable.setTint(colorOld);
		}
		((TextView) hexInput).setText(((ColorPicker) picker).getHexColorARGB());
		((TextView) hexInput).addTextChangedListener(new TextChangeWatcher(4, this));

		((ColorPicker) picker).onColorChangedListener = new ColorPreviewUpdater(this);
	}

	/**
	 * Returns the same ThemedDialog on every call once it is built; the first call runs
	 * ValueProvider, which reads title, okLabel and cancelLabel as they are at that moment, so set
	 * those fields before calling.
	 */
	public ThemedDialog getDialog() {
		return (ThemedDialog) ((Lazy) this.dialogLazy).getValue();
	}

    /**
     * Only stores the given views in the fields; it inflates nothing, attaches no listeners and
     * leaves nestedScrollView unused.
     */
    public ColorPickerDialog(NestedScrollView nestedScrollView, FrameLayout host,
                             FrameLayout dialogLazy, final FrameLayout title,
                             FrameLayout okLabel, FrameLayout cancelLabel,
                             FrameLayout callback, RelativeLayout root,
                             FrameLayout picker, FrameLayout preview, FrameLayout hexInput) {
        this.host = host;
        this.dialogLazy = dialogLazy;
        this.title = title;
        this.okLabel = okLabel;
        this.cancelLabel = cancelLabel;
        this.callback = callback;
        this.root = root;
        this.picker = picker;
        this.preview = preview;
        this.hexInput = hexInput;
    }
}
