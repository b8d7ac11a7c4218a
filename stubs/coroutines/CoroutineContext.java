// Stand-in for kotlin.coroutines.CoroutineContext (R8-renamed copy).
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
