// Stand-in for CameraX's initAndRetryRecursively runnable (R8-renamed copy).
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

import adapter.FutureCompleter;

public final class InitTask implements Runnable {
    public final CameraRuntime runtime;
    public final FutureCompleter completer;

    public InitTask(CameraRuntime runtime, Context context, Executor executor, int attempts, FutureCompleter completer, long startMillis) {
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Completes with null at once, skipping CameraX's initialization and retries.
        completer.set(null);
    }
}
