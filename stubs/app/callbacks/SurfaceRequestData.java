// Stand-in for CameraX's SurfaceRequest (R8-renamed copy): format is its dynamic range.
package app.callbacks;

import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceRequestData {
    public RangeSpec format = RangeSpec.STANDARD;

    /**
     * Empty here, unlike CameraX, which hands the surface to the camera and later reports the
     * outcome to the listener.
     */
    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
    }
}
