// Stand-in for CameraX's ZoomState (R8-renamed copy).
package zoom;

public class ZoomValue {
}
