/*
 * Dispatches a dialog button or list click, chosen by a fixed type code, onto the object stored
 * with it. The actions are: return the picked color, choose camera or gallery, restart QR
 * decoding, close the barcode details task, or run the action of the tapped list entry.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import app.veggie.ActionStyle;

import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.colorpicker.ColorPicker;

import concurrency.CoroutineHelpers;

import kotlin.Pair;
import kotlin.Triple;

import dispatch.MainDispatcherHolder;

import kotlin.jvm.functions.Function2;

import imagepick.PickSource;
import imagepick.PickSourceCallback;

import scanner.QrDecoderHolder;
import qrcode.QrDecoderTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Xử lý lựa chọn trong hộp thoại.
 * type xác định thao tác thực hiện, data là đối tượng dùng khi xử lý.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final Object data;

	public DialogClickListener(int type, Object data) {
		this.type = type;
		this.data = data;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// data must be of the class that matches type, or the cast throws ClassCastException.
		switch (type) {
		case 0: {
			final ColorPickerDialog colorPickerDialog = (ColorPickerDialog) data;
			Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
			Function2 callback = (Function2) colorPickerDialog.callback;
			ColorPicker colorPicker = (ColorPicker) colorPickerDialog.picker;
			// Hands the picker's current int color and ARGB hex string to the dialog's callback,
			// which by default does nothing.
			callback.invoke(colorPicker.getColor(), colorPicker.getHexColorARGB());
			return;
		}
		case 1:
			((PickSourceCallback) data).choose(which == 0 ? PickSource.CAMERA : PickSource.GALLERY);
			return;
		case 2: {
			final QrDecoderHolder qrDecoderHolder = (QrDecoderHolder) data;
			// The dialog is dismissed and the holder's dialogOpen flag is cleared before a
			// QrDecoderTask is launched in a scope on the main dispatcher.
			dialogInterface.dismiss();
			qrDecoderHolder.dialogOpen = false;
			CoroutineHelpers.launch(CoroutineHelpers.scopeOf(MainDispatcherHolder.dispatcher), null, new QrDecoderTask(qrDecoderHolder, null, 0), 3);
			return;
		}
		case 3: {
			final BarcodeDetailsActivity barcodeDetailsActivity = (BarcodeDetailsActivity) data;
			barcodeDetailsActivity.finishAndRemoveTask();
			return;
		}
		case 4:
			((ActionStyle) ((Pair[]) data)[which].getSecond()).perform();
			return;
		default:
			((ActionStyle) ((Triple[]) data)[which].getThird()).perform();
			return;
		}
	}
}
