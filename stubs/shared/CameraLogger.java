// Stand-in for CameraX's Logger (R8-renamed copy).
package shared;

import android.util.Log;

public final class CameraLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
