// Stand-in for CameraX's CameraX shutdown state (R8-renamed copy).
package app.callbacks;

import java.util.concurrent.Executor;

import camera.CameraState;

public class ShutdownTask {
    public Scheduler scheduler;
    public CameraState cameraState;
    public Executor executor;

    public interface Scheduler {
        void stop();
    }
}
