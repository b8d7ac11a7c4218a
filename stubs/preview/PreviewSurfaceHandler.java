// Stand-in for camera-view's Preview.SurfaceProvider implementation (R8-renamed copy).
package preview;

import app.callbacks.SurfaceRequestData;

public interface PreviewSurfaceHandler {
    void onSurfaceRequest(SurfaceRequestData request);
}
