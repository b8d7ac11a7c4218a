// Stand-in for kotlin.coroutines.CoroutineContext (R8-renamed copy).
package coroutines;

import functions.BiFunction;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, BiFunction operation);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(ContextKey key);
}
