// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener (R8-renamed copy).
package app.callbacks;

public interface TransformInfoListener {
    void onFrameUpdate(TransformInfo frame);
}
