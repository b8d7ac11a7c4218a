package scanner;

import binding.DetailsBinding;

import fragments.BaseFragment;

/** The scan screen: the camera preview, whose frames the analyzer decodes. */
public class QrDecoderHolder extends BaseFragment {
    public DetailsBinding binding;
    /** True while a scan result dialog is shown; scanning waits meanwhile. */
    public boolean dialogOpen;

    /** A decoded frame's result, on the main thread. */
    public void onResult(Object result) {
    }

    /** Scanning goes on after a result dialog closes. */
    public void resumeScanning() {
    }

    /** An analyzer failure's text, on the main thread. */
    public void onError(String message) {
    }
}
