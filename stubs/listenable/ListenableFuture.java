// Stand-in for guava's ListenableFuture (com.google.guava:listenablefuture).
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
