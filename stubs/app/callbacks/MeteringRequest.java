// Stand-in for CameraX's FocusMeteringAction (R8-renamed copy).
package app.callbacks;

public class MeteringRequest {
}
