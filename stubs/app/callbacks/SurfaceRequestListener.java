// Stand-in for CameraX's Preview.SurfaceProvider (R8-renamed copy).
package app.callbacks;

public interface SurfaceRequestListener {
    void onSurfaceRequest(SurfaceRequestData request);
}
