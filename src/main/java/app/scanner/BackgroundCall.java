/*
 * When invoked, casts its scope to CoroutineLiveData, runs the stored block on the calling thread
 * and emits the block's result. It then returns Unit without suspending. A scope of any other type
 * fails with ClassCastException.
 */
package app.scanner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/** The liveData{} block: emits the result of the wrapped call. */
public final class BackgroundCall implements Function2 {
    public final Function0 block;
    public final Object continuation;
    public final int kind;

    public BackgroundCall(Function0 block, Object continuation, int kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((androidx.lifecycle.CoroutineLiveData) scope).emit(block.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
