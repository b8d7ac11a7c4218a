// Stand-in for CameraX's Logger, CallbackToFutureAdapter.getFuture and directExecutor (R8-renamed copy).
package support;

import android.util.Log;

import java.util.concurrent.Executor;

import concurrent.CompleterFuture;
import concurrent.FutureCompleter;
import concurrent.FutureResolver;

public final class CameraUtils {
    /**
     * Both log methods write unconditionally, unlike CameraX's Logger, which first checks its
     * minimum log level.
     */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static CompleterFuture toFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
