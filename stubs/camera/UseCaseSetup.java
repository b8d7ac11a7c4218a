// Stand-in for CameraX's UseCaseConfig (R8-renamed copy).
package camera;

public class UseCaseSetup {
}
