// Stand-in for kotlinx.coroutines' CancellableContinuation (R8-renamed copy), compile-only.
package continuation;

import app.action.DisposeAction;

import context.CoroutineContext;

import symbols.Symbol;

public interface SuspendableSink {
    void resume(DisposeAction onCancellation);

    CoroutineContext getContext();

    void resumeWith(Object result);

    Symbol tryResume(DisposeAction onCancellation);

    void completeResume(Object token);
}
