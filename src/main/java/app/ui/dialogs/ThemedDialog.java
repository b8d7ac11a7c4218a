package app.ui.dialogs;

import android.view.ContextThemeWrapper;

import compat.BaseDialog;

/**
 * Hộp thoại dựng trên một ContextThemeWrapper.
 */
public final class ThemedDialog extends BaseDialog {

	/**
	 * The style is passed to BaseDialog unchanged; ValueProvider passes 0.
	 */
	public ThemedDialog(ContextThemeWrapper context, int style) {
		super(context, style);
	}
}
