// Stand-in for camera-view's CameraCaptureCallback in PreviewStreamStateObserver (R8-renamed copy).
package camera2;

import adapter.FutureCompleter;
import impl.CameraControls;

public final class CaptureResultListener {
    public final FutureCompleter completer;
    public final CameraControls control;

    public CaptureResultListener(FutureCompleter completer, CameraControls control) {
        this.completer = completer;
        this.control = control;
    }
}
