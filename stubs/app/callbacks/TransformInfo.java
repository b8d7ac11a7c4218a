// Stand-in for CameraX's SurfaceRequest.TransformationInfo (R8-renamed copy).
package app.callbacks;

public final class TransformInfo {
    public boolean hasTransform;
}
