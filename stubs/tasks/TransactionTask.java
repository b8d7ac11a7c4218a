// Stand-in for the Runnable of androidx.room's startTransactionCoroutine: runs the block in a transaction and resumes the caller.
package tasks;

import app.database.util.Database;
import builders.CancellableSuspension;

public final class TransactionTask implements Runnable {
    public final CancellableSuspension suspension;
    public final Database database;
    public final androidx.lifecycle.c_2 block;

    public TransactionTask(CancellableSuspension suspension, Database database, androidx.lifecycle.c_2 block) {
        this.suspension = suspension;
        this.database = database;
        this.block = block;
    }

    @Override
    public void run() {
        try {
            database.connection.db.beginTransaction();
            try {
                Object result = block.l(null);
                database.connection.db.setTransactionSuccessful();
                suspension.resumeWith(result);
            } finally {
                database.connection.db.endTransaction();
            }
        } catch (Throwable e) {
            suspension.cancel(e);
        }
    }
}
