// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (R8-renamed copy).
package camera;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}
