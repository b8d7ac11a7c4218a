// Stand-in for AppCompat's AlertDialog.Builder (R8-renamed copy), over the platform builder.
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import appcompat.AlertDialogBuilder;

public final class DialogBuilder {
    public final Object params = new AlertDialogBuilder();
    public final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setTitle(int titleId) {
        ((AlertDialogBuilder) params).title = builder.getContext().getText(titleId);
        return this;
    }

    public DialogBuilder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        builder.setAdapter(adapter, listener);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /** The dialog's one neutral button. */
    public DialogBuilder setButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(textId, listener);
        return this;
    }

    /**
     * create returns the platform android.app.AlertDialog in this stub, unlike AppCompat's
     * builder, which returns its own androidx AlertDialog.
     */
    public AlertDialog create() {
        AlertDialogBuilder alertParams = (AlertDialogBuilder) params;
        builder.setTitle(alertParams.title).setMessage(alertParams.message);
        return builder.create();
    }

    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
