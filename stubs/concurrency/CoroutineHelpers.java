// Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch$default (R8-renamed copy): the scope is its dispatcher, and launch runs the suspend block there.
package concurrency;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {
    public static Executor scopeOf(Executor dispatcher) {
        return dispatcher;
    }

    /**
     * Ignores context and defaults and returns no Job, unlike kotlinx launch.
     */
    public static void launch(Executor scope, Object context, Function2 block, int defaults) {
        scope.execute(() -> block.invoke(scope, null));
    }
}
