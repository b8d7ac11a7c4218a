// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (R8-renamed copy): a
package concurrent;

// future completed once, running its listeners then.

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.ListenableResult;

public class CompleterFuture implements ListenableResult {
    public final CountDownLatch done = new CountDownLatch(1);
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public Object value;
    public Throwable error;
    public boolean cancelled;

    /**
     * Listeners run while this future's lock is held, unlike concurrent-futures, which runs them
     * outside it.
     */
    public synchronized boolean complete(Object value, Throwable error) {
        if (done.getCount() == 0) return false;
        this.value = value;
        this.error = error;
        done.countDown();
        for (Runnable listener : listeners) listener.run();
        listeners.clear();
        return true;
    }

    @Override
    public synchronized void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        if (done.getCount() == 0) task.run();
        else listeners.add(task);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Listeners run inside complete before cancelled is set, so one that checks isCancelled
        // sees false, unlike the library future.
        boolean changed = complete(null, new CancellationException());
        if (changed) cancelled = true;
        return changed;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) throw new TimeoutException();
        return result();
    }

    public Object result() throws ExecutionException {
        if (error instanceof CancellationException) throw (CancellationException) error;
        if (error != null) throw new ExecutionException(error);
        return value;
    }
}
