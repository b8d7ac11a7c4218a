// Stand-in for androidx.arch.core's ArchTaskExecutor (R8-renamed copy).
package arch;

import android.os.Handler;
import android.os.Looper;

/**
 * Lacks androidx's setDelegate, so posts always reach the main looper.
 */
public final class TaskExecutor {
    public static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
