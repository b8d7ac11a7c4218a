// Stand-in for CameraX's SessionConfig (R8-renamed copy).
package camera;

public class SessionSetup {
}
