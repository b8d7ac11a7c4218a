// Stand-in for CameraX's CameraInfoInternal (R8-renamed copy).
package impl;

import java.util.concurrent.Executor;

import camera2.CaptureResultListener;

public class CameraControls {
    public void addResultListener(Executor executor, CaptureResultListener listener) {
    }
}
