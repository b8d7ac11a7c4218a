// Stand-in for R8-merged CameraX runnables: 13 cancels a scheduled future, 14 completes with null.
package shared;

import java.util.concurrent.Future;

import concurrent.Completer;

public final class Invoker implements Runnable {
    public final int kind;
    public final Object target;

    public Invoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 13) ((Future) target).cancel(true);
        else ((Completer) target).set(null);
    }
}
