/*
 * Listener for dialog button clicks that cancels the dialog. Every selector value, including
 * values outside 0 to 3, runs the same cancel call, and the button index is ignored.
 */
package app.barcodescanner.di;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * This field only picks which switch branch runs. Every branch does the same thing, so its
     * value does not change the result.
     */
    public final int selector;

    public CancelDialogListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (selector) {
            case 0:
                dialogInterface.cancel();
                break;
            case 1:
                dialogInterface.cancel();
                break;
            case 2:
                dialogInterface.cancel();
                break;
            case 3:
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
