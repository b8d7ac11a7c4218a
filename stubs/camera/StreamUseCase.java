// Stand-in for CameraX's StreamUseCase (R8-renamed copy).
package camera;

public enum StreamUseCase {
    DEFAULT, PREVIEW, STILL_CAPTURE, VIDEO_RECORD
}
