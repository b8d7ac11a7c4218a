// Stand-in for AppCompat's AppCompatDialog, over the platform AlertDialog so that ThemedDialog (AppCompat's AlertDialog) has setView and setButton.
package compat;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;

public class BaseDialog extends AlertDialog {
    public BaseDialog(ContextThemeWrapper context, int theme) {
        super(context, theme);
    }
}
