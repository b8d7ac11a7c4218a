// Stand-in for R8-merged CameraX runnables that finish a completer on a control's executor.
package impl;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object owner, Object first, Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(Object owner, Object first, Object second, int kind) {
        this(owner, first, second);
    }

    /**
     * Empty, so no completer is ever finished, unlike the real runnables.
     */
    @Override
    public void run() {
    }
}
