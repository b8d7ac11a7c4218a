// Stand-in for camera-camera2's FocusMeteringControl (R8-renamed copy).
package camera2;

import java.util.concurrent.Executor;

public class FocusMeteringControl {
    public Executor executor;
}
