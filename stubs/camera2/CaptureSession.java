// Stand-in for an unidentified camera-camera2 capture session step (R8-renamed copy).
package camera2;

import concurrent.PendingResult;

public abstract class CaptureSession {
    public abstract void prepare();

    public abstract PendingResult open();
}
