/*
 * Presents a ListenableFuture that forwards every Future and listener call to one delegate. The
 * wrap factory returns an existing ForwardingFuture as it is and wraps anything else, so wrapping
 * again adds no extra layer. The no-argument constructor builds its delegate from
 * CameraLogger.wrapFuture around a kind-0 ListenerAdapter that points back at this object, and
 * that adapter stores a Completer into result at most once.
 */
package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.Completer;

import logging.CameraLogger;

import listenable.ListenableFuture;

public class ForwardingFuture implements ListenableFuture {
    public ForwardingFuture() {
        this.delegate = CameraLogger.wrapFuture(new ListenerAdapter(0, this));
    }

    public final ListenableFuture delegate;
    /**
     * Null until a kind-0 ListenerAdapter's attachCompleter assigns it, and that method refuses a
     * second assignment.
     */
    public Completer result;

    public ForwardingFuture(ListenableFuture listenableFuture) {
        // Calling getClass() on a null argument throws NullPointerException, so a null delegate is
        // rejected here rather than on first use.
        listenableFuture.getClass();
        this.delegate = listenableFuture;
    }

    public static ForwardingFuture wrap(ListenableFuture listenableFuture) {
        return listenableFuture instanceof ForwardingFuture
                ? (ForwardingFuture) listenableFuture : new ForwardingFuture(
                listenableFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException,
            ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }
}
