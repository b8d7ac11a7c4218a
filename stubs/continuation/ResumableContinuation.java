// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (R8-renamed copy), compile-only.
package continuation;

import app.action.DisposeAction;
import app.action.SemaphoreSegment;

import context.CoroutineContext;

import symbols.Symbol;

public abstract class ResumableContinuation {
    public CoroutineContext context;
    public int resumeMode;

    public abstract void invokeOnCancellation(SemaphoreSegment segment, int index);

    public abstract void resumeImpl(Object value, int resumeMode, DisposeAction onCancellation);

    public abstract void resumeWith(Object result);

    public abstract Symbol tryResume(DisposeAction onCancellation);

    public abstract void completeResume(Object token);
}
