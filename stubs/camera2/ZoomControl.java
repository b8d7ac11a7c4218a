// Stand-in for camera-camera2's ZoomControl (R8-renamed copy).
package camera2;

import java.util.concurrent.Executor;

public class ZoomControl {
    public Executor executor;
}
