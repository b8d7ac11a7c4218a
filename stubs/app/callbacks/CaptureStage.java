// Stand-in for CameraX's CaptureNode (R8-renamed copy).
package app.callbacks;

public class CaptureStage {
}
