/*
 * Wraps a ResumableContinuation waiting on a SemaphoreChannel, forwarding context, cancellation
 * registration, direct resumes and completion to the delegate unchanged. Resuming through resume
 * or through a successful tryResume clears the channel's owner via ownerUpdater. The action handed
 * to the delegate with each resume is a DisposeAction that ends up resuming the channel with null.
 */
package app.action;

import context.CoroutineContext;

import continuation.ResumableContinuation;
import continuation.SegmentOwner;
import continuation.SuspendableSink;

import kotlin.Unit;

import symbols.Symbol;

public final class SemaphoreWaiter implements SuspendableSink, SegmentOwner {
    public final SemaphoreChannel owner;
    public final ResumableContinuation delegate;

    public SemaphoreWaiter(SemaphoreChannel owner, ResumableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void invokeOnCancellation(SemaphoreSegment segment, int index) {
        delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final void resume(DisposeAction disposeAction) {
        SemaphoreChannel.ownerUpdater.set(owner, null);
        ActionFunction actionFunction = new ActionFunction(owner, this);
        // DisposeAction kind 2 calls ActionFunction kind 0, which resumes the owner channel with
        // null.
        delegate.resumeImpl(Unit.INSTANCE, delegate.resumeMode, new DisposeAction(2, actionFunction));
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final Symbol tryResume(DisposeAction disposeAction) {
        Symbol token = delegate.tryResume(new DisposeAction(owner, this));
        // The owner is cleared only when the delegate hands back a token; a null token leaves it
        // untouched.
        if (token != null) {
            SemaphoreChannel.ownerUpdater.set(owner, null);
        }
        return token;
    }

    @Override
    public final void completeResume(Object token) {
        delegate.completeResume(token);
    }
}
