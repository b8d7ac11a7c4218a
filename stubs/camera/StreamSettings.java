// Stand-in for CameraX's StreamSpec (R8-renamed copy).
package camera;

public class StreamSettings {
}
