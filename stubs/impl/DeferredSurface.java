// Stand-in for CameraX's DeferrableSurface (R8-renamed copy).
package impl;

public class DeferredSurface {
    public void release() {
    }
}
