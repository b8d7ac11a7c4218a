/*
 * Wraps a single listener call in a Runnable, so that a TransformInfo reaches its listener
 * whenever the task is run.
 */
package app.callbacks;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final TransformInfo value;
    public final TransformInfoListener target;

    public RunnableTask(TransformInfoListener target, TransformInfo value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so kind does not change behaviour.
        switch (kind) {
            case 0: {
                target.onFrameUpdate(value);
                return;
            }
            default: {
                target.onFrameUpdate(value);
                return;
            }
        }
    }
}
