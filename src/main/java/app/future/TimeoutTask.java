/*
 * Fails a Completer with a TimeoutException that names the watched future and the limit;
 * TimeoutFuture schedules it to run once the delay has passed.
 */
package app.future;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import concurrent.Completer;

import listenable.ListenableFuture;

public final class TimeoutTask implements Callable {
    @Override
    public final Object call() {
        TimeoutException exc = new TimeoutException("Future[" + this.timeoutFuture + "] is not done within " + this.timeoutMillis + " ms.");
        // For a 500 ms limit the message ends in is not done within 500 ms., and the value
        // returned is whatever setException on the completer returns.
        return this.inputFuture.setException(exc);
    }

    public TimeoutTask(final Completer completer, final ListenableFuture watchedFuture, long timeoutMillis) {
        this.inputFuture = completer;
        this.timeoutFuture = watchedFuture;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Holds the Completer that call() fails, while timeoutFuture holds the watched future, which
     * appears only in the message.
     */
    public final Completer inputFuture;
    public final ListenableFuture timeoutFuture;
    public final long timeoutMillis;

}
