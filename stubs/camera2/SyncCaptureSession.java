// Stand-in for camera-camera2's SynchronizedCaptureSessionBaseImpl (R8-renamed copy).
package camera2;

public class SyncCaptureSession {
}
