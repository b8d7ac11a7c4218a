// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (R8-renamed copy).
package impl;

public final class SurfaceClosedError extends Exception {
    public final DeferredSurface surface;

    public SurfaceClosedError(String message, DeferredSurface surface) {
        super(message);
        this.surface = surface;
    }
}
