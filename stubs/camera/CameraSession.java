// Stand-in for camera-camera2's SynchronizedCaptureSessionBaseImpl (R8-renamed copy).
package camera;

import sessions.SessionRegistry;

public class CameraSession {
    public Closer closer;
    public SessionRegistry registry;

    /**
     * Does nothing in this stub, whereas CameraX closes the session.
     */
    public void close() {
    }

    public interface Closer {
        void stop();
    }
}
