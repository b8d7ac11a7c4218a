// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (R8-renamed copy): the first outcome wins.
package builders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.Continuation;
import coroutines.CoroutineContext;

public final class CancellableSuspension implements Continuation {
    public final int mode;
    public final Continuation delegate;
    public boolean resumed;
    public boolean suspended;
    public Object result;
    public Throwable failure;

    public CancellableSuspension(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Empty in this stub, so a parent job's cancellation never reaches it, unlike
     * kotlinx.coroutines, which installs a parent handle here.
     */
    public void initCancellability() {
    }

    public synchronized void cancel(Throwable cause) {
        if (resumed) return;
        failure = cause;
        resumeWith(null);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public synchronized void resumeWith(Object value) {
        if (resumed) return;
        resumed = true;
        result = value;
        if (suspended) delegate.resumeWith(failure != null ? failure : value);
    }

    public synchronized Object getResult() {
        if (failure != null) throw failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
        if (resumed) return result;
        suspended = true;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
