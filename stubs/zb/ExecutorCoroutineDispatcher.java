// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (R8-renamed copy): runs blocks on its thread pool.
package zb;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorCoroutineDispatcher implements Executor {
    /**
     * The cached pool is unbounded, whereas Dispatchers.IO caps parallelism at 64 threads by
     * default.
     */
    public final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable block) {
        pool.execute(block);
    }
}
