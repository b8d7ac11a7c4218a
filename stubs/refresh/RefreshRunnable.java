// Stand-in for androidx.room's merged refresh Runnables (R8-renamed copy): kind 5 runs the
// tracker's live queries again.
package refresh;

import app.database.util.InvalidationTracker;

public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is ignored here; any kind refreshes live queries.
     */
    @Override
    public void run() {
        ((InvalidationTracker) target).refreshLiveQueries();
    }
}
