// Stand-in for R8-merged CameraX runnables run when a close or fetch future ends.
package runnables;

public final class ErrorReporter implements Runnable {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ErrorReporter(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
