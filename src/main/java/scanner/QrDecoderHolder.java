/*
 * Runs the scan screen's lifecycle. createView inflates the layout and records its root and
 * preview in a binding. viewCreated opens the camera on that preview with this holder as its
 * target, and destroyView stops the camera and drops the binding. Results and errors come back
 * through onResult and onError, which both do nothing once binding is null. onResult shows at most
 * one result dialog at a time, gated by dialogOpen, and the dialog's button listener gets this
 * holder.
 */
package scanner;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.barcodescanner.di.DependencyFactory;
import app.barcodescanner.di.DependencyProvider;
import app.holder.TypedHolder;
import app.ui.dialogs.DialogClickListener;

import androidx.camera.view.PreviewView;

import binding.DetailsBinding;

import com.atharok.barcodescanner.R;

import decoding.QrResult;

import kotlin.Lazy;
import kotlin.LazyKt;

import support.ImageFileCamera;

import viewmodels.ScanViewModel;

/** The scan screen: the camera preview, whose frames the analyzer decodes. */
public class QrDecoderHolder extends savedstate.SavedStateHolder {
    public DetailsBinding binding;
    /** True while a scan result dialog is shown; scanning waits meanwhile. */
    public boolean dialogOpen;
    public AlertDialog resultDialog;
    public ImageFileCamera camera;
    /**
     * Built on the first getValue, not at construction.
     */
    public final Lazy viewModel = LazyKt.lazy(new DependencyFactory(this, new DependencyProvider(9, this), 11));

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_scanner, container, false);
        // onResult and onError treat a null binding as a destroyed view.
        binding = new DetailsBinding(root, root.findViewById(R.id.fragment_scanner_preview_view));
        return root;
    }

    /** The camera's frames go to the analyzer. */
    @Override
    public void viewCreated(View view) {
        // binding.preview must be a PreviewView, so createView has to have run first.
        camera = ImageFileCamera.open((PreviewView) binding.preview, new TypedHolder(this));
    }

    @Override
    public void destroyView() {
        called = true;
        // camera is still null if viewCreated never ran, hence the check.
        if (camera != null) camera.stop();
        // With binding null, later onResult and onError calls return at once, so a result posted
        // after the view is gone is dropped.
        binding = null;
    }

    /** A decoded frame's result, on the main thread: saved and shown until the dialog is closed, when the format filter takes it. */
    public void onResult(Object result) {
        // Three ways out: a dialog already open, a destroyed view, or save returning false for the
        // decoded result. A dialog is shown only when all three checks pass.
        if (dialogOpen || binding == null || !((ScanViewModel) viewModel.getValue()).save(((QrResult) result).result)) return;
        // Set before the dialog is built, so every later result is ignored while this stays true.
        dialogOpen = true;
        // setCancelable(false) blocks back and outside taps, so the button is the only way to
        // close the dialog. The message is the result's String.valueOf.
        resultDialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.scan_result_title).setMessage(String.valueOf(result))
                .setCancelable(false).setPositiveButton(R.string.scan_again_label, new DialogClickListener(2, this)).show();
    }

    /** Scanning goes on after a result dialog closes. */
    public void resumeScanning() {
        resultDialog = null;
    }

    /** An analyzer failure's text, on the main thread. */
    public void onError(String message) {
        // The text view is looked up on each call, and each message replaces the previous one.
        if (binding != null) ((TextView) binding.root.findViewById(R.id.fragment_scanner_error_text_view)).setText(message);
    }
}
