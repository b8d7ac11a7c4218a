// Stand-in for the suspend lambda of androidx.room's runBlockingUninterruptible (R8-renamed copy): l runs the block.
package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

public final class u_2 extends ya.ContinuationImpl {
    public final Function2 block;

    public u_2(Function2 block, ya.Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public Object l(Object result) {
        return block.invoke(null, this);
    }
}
