/*
 * Reacts to table invalidation by running a RefreshRunnable built around the tracker on the main
 * thread. The set of changed tables is checked for null but not otherwise used.
 */
package app.database.util;

import android.os.Looper;

import arch.TaskExecutor;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import refresh.RefreshRunnable;

public final class TablesObserver extends InvalidationObserver {

    public final InvalidationTracker tracker;

    public TablesObserver(String[] tables, InvalidationTracker tracker) {
        super(tables);
        this.tracker = tracker;
    }

    @Override
    public final void onInvalidated(Set tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        TaskExecutor taskExecutor = TaskExecutor.getInstance();
        Runnable runnable = new RefreshRunnable(5, tracker);
        // On the main thread the refresh runs synchronously before returning; from any other
        // thread it is posted to the main thread instead.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            taskExecutor.postToMainThread(runnable);
        }
    }
}
