/*
 * A singleton coroutine context element that acts as its own key, so a lookup by INSTANCE finds it
 * whenever it is present; withTransaction runs its block inline when the context lacks it. Lookup,
 * plus and minusKey delegate to CursorUtils, and fold applies the operation once to this element.
 */
package app.database.util;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import font.support.CursorUtils;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ContextElement, ContextKey {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextElement get(ContextKey key) {
        return CursorUtils.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CursorUtils.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CursorUtils.minusElementKey(this, key);
    }

    /**
     * Returning INSTANCE makes the element its own key, which lets get(EmptyContext.INSTANCE) find
     * it.
     */
    @Override
    public final ContextKey getKey() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
