// Stand-in for the D8 backport of ExecutorService.close().
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorCloser {
    public static void close(ExecutorService executor) {
        executor.shutdown();
        try {
            while (!executor.awaitTermination(1, TimeUnit.DAYS)) {
            }
        } catch (InterruptedException e) {
            // Stops waiting here, while ExecutorService.close() keeps awaiting termination after
            // shutdownNow.
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }
}
