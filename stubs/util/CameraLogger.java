// Stand-in for CameraX's Logger.d and CameraXExecutors.directExecutor (R8-renamed copy).
package util;

import android.util.Log;

import java.util.concurrent.Executor;

public final class CameraLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static Executor defaultExecutor() {
        return Runnable::run;
    }
}
