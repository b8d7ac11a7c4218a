// Stand-in for the suspend lambda of androidx.room's runBlockingUninterruptible (R8-renamed copy): l runs the block.
package androidx.lifecycle;

import functions.BiFunction;

public final class u_2 extends ya.c_2 {
    public final BiFunction block;

    public u_2(BiFunction block, ya.g_2 completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public Object l(Object result) {
        return block.invoke(null, this);
    }
}
