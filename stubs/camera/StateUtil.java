// Stand-in for camera-camera2's CaptureSession.State helpers (R8-renamed copy).
package camera;

public final class StateUtil {
    public static int stateOf(Object state) {
        return state instanceof Enum ? ((Enum) state).ordinal() + 1 : 0;
    }

    public static String describe(Object state) {
        return String.valueOf(state);
    }
}
