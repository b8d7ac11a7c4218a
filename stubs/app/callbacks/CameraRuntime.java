// Stand-in for CameraX's CameraX class (R8-renamed copy).
package app.callbacks;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public Executor executor;
}
