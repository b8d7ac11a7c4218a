// Stand-in for camera-camera2's CaptureSession (R8-renamed copy).
package camera;

public class CaptureSession {
    public final Object lock = new Object();
    public Processor processor;
    public Object state;

    public void fail() {
    }

    public interface Processor {
        void release();
    }
}
