// Stand-in for the suspend lambda of androidx.room's runBlockingUninterruptible (R8-renamed copy): l runs the block.
package androidx.lifecycle;

import kotlin.jvm.functions.Function2;

public final class u_2 extends ya.c_2 {
    public final Function2 block;

    public u_2(Function2 block, ya.g_2 completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public Object l(Object result) {
        return block.invoke(null, this);
    }
}
