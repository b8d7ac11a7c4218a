package app.action;

import kotlin.Unit;
import runtime.Disposable;

public final class DisposeAction implements Disposable {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind, fixed at construction, decides how target is cast, so kind and target type must match
     * or a ClassCastException follows. Always returns Unit.INSTANCE.
     */
    public final Object invoke(Throwable cause, Object object1, Object object2) {
        switch (kind) {
            case 0: {
                SemaphoreChannel channel = (SemaphoreChannel) target;
                // The owner is cleared before resumeWith runs.
                SemaphoreChannel.ownerUpdater.set(channel, null);
                channel.resumeWith(null);
                break;
            }
            case 1: {
                ((SemaphoreBase) target).release();
                break;
            }
            default: {
                ((ActionFunction) target).invoke(cause);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The waiter is not stored; this equals kind 0 with the channel as target.
     */
    public DisposeAction(SemaphoreChannel channel, SemaphoreWaiter waiter) {
        kind = 0;
        target = channel;
    }
}
