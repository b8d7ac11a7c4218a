package app.ui.dialogs;

import app.barcodescanner.di.CancelDialogListener;

import collections.EmptyItems;

import appcompat.ActivityScope;

import kotlin.jvm.functions.Function0;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Lambda;

/**
 * Cung cấp giá trị theo mode: 0 dựng hộp thoại cho {@link ColorPickerDialog},
 * 1 lấy danh sách từ producer và trả về danh sách rỗng nếu gặp SSLPeerUnverifiedException.
 */
public final class ValueProvider extends Lambda implements Function0 {
    public final int mode;
    public final Object source;

	/**
	 * Mode 0: ColorPickerDialog hands this provider to LazyKt.lazy, so the dialog is built only on
	 * the first getDialog call.
	 */
	public ValueProvider(ColorPickerDialog colorPickerDialog) {
		super(0);
		mode = 0;
		source = colorPickerDialog;
	}

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.source;
                    // The host must be an ActivityScope, and the dialog style passed is 0.
                    ThemedDialog dialog = new ThemedDialog((ActivityScope) colorPickerDialog.host, 0);
                    dialog.setTitle((CharSequence) colorPickerDialog.title);
                    dialog.setView(colorPickerDialog.root);
                    dialog.setButton(ThemedDialog.BUTTON_POSITIVE, (CharSequence) colorPickerDialog.okLabel, new DialogClickListener(0, colorPickerDialog));
                    dialog.setButton(ThemedDialog.BUTTON_NEGATIVE, (CharSequence) colorPickerDialog.cancelLabel, new CancelDialogListener(0));
                    return dialog;
                }
            default:
                {
                    List list;
                    try {
                        // Lời gọi bên dưới có thể ném ngoại lệ này mà không khai báo; dòng này giữ cho khối catch hợp lệ.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The source must be both an Lambda and a Function0 returning a List.
                        list = (List) ((Function0) (Lambda) this.source).invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // A peer-verification failure gives an empty list instead of an exception.
                        list = EmptyItems.INSTANCE;
                    }
                    return list;
                }
        }
    }

    public ValueProvider(Function0 producer) {
		super(0);
		mode = 1;
		source = (Lambda) producer;
	}
}
