/*
 * Runnable for scheduled work: kind 0 cancels the owner's future with cancel(true), and any other
 * kind calls its complete method.
 */
package app.callbacks;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final ScheduledWork owner;

    public DeferredAction(ScheduledWork owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> owner.future.cancel(true);
            default -> owner.complete();
        }
    }
}
