// Stand-in for camera-camera2's CaptureSessionRepository (R8-renamed copy).
package sessions;

import java.util.LinkedHashSet;

import camera.CameraSession;

public class SessionRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet<CameraSession> sessions = new LinkedHashSet<>();

    public void unregister(CameraSession session) {
    }
}
