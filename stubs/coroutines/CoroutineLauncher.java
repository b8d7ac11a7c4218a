// Stand-in for kotlinx.coroutines' launch$default (R8-renamed copy): runs the block on the scope.
package coroutines;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    /**
     * Returns null, not a Job, unlike kotlinx launch.
     */
    public static Object launch(Executor scope, Object context, Function2 block, int defaults) {
        scope.execute(() -> block.invoke(scope, null));
        return null;
    }
}
