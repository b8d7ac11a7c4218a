// Stand-in for androidx.room's TransactionExecutor (R8-renamed copy): runs tasks one after another.
package executors;

import java.util.concurrent.Executor;

public final class TransactionExecutor implements Executor {
    public final Executor executor;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        // No queue in this stub; Room's executor runs one task at a time.
        executor.execute(command);
    }
}
