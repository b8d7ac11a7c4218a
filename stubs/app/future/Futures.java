// Stand-in for CameraX's Futures utilities (R8-renamed copy).
package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.Completer;
import concurrent.CompleterFuture;
import listenable.ListenableFuture;

public final class Futures {
    public static ListenableFuture immediateFuture(Object value) {
        CompleterFuture future = new CompleterFuture();
        future.complete(value, null);
        return future;
    }

    /** Completes the completer with the future's outcome; cancelling it cancels the future when asked. */
    public static void chain(boolean propagateCancel, ListenableFuture future, Completer completer, Executor executor) {
        // CameraX's propagateTransform also applies a function to the value; here it passes
        // unchanged.
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancel) completer.future.addListener(() -> {
            if (completer.future.isCancelled()) future.cancel(true);
        }, executor);
    }

    public static void setFrom(ListenableFuture future, Completer completer) {
        chain(true, future, completer, Runnable::run);
    }
}
