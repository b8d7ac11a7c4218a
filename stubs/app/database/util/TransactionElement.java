// Stand-in for androidx.room's TransactionElement (R8-renamed copy): the dispatcher of a running transaction.
package app.database.util;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;
import font.support.CursorUtils;
import kotlin.jvm.functions.Function2;

public final class TransactionElement implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };
    /**
     * Unlike Room's TransactionElement, no reference count is kept, so there is no acquire or
     * release.
     */
    public final ContinuationInterceptor dispatcher;

    public TransactionElement(ContinuationInterceptor dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return CursorUtils.getElement(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CursorUtils.plusContext(this, context);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CursorUtils.minusElementKey(this, key);
    }
}
