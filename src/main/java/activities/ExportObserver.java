/*
 * Callback run with an export's result; it shows a success toast only when that result is a
 * Boolean true, and the error toast otherwise.
 */
package activities;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;

import kotlin.jvm.functions.Function1;

/** Reports an export's outcome (true when the file was written) on the details screen. */
public final class ExportObserver implements Function1 {
    public final BarcodeDetailsActivity activity;
    public final int kind;

    public ExportObserver(BarcodeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        // Boolean.TRUE.equals treats null, false and any non-Boolean result alike, so each of them
        // shows the error message.
        BaseActivity.showSnackbar(activity, Boolean.TRUE.equals(saved) ? R.string.export_success_label : R.string.export_error_label);
        return kotlin.Unit.INSTANCE;
    }
}
