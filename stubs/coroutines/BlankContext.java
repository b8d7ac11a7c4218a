// Stand-in for kotlin.coroutines.EmptyCoroutineContext (R8-renamed copy).
package coroutines;

import kotlin.jvm.functions.Function2;

public final class BlankContext implements CoroutineContext {
    public static final BlankContext INSTANCE = new BlankContext();

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return this;
    }
}
