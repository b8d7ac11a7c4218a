// Stand-in for androidx.room's trigger-sync flag (R8-renamed copy): dirty means the
// invalidation triggers must be created again.
package persistence;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncFlag {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean dirty;
}
