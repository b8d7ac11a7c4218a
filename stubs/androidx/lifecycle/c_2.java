// Stand-in for an R8-merged continuation class in androidx.lifecycle.
package androidx.lifecycle;


public class c_2 extends ya.c_2 {
    public kotlin.jvm.functions.Function1 block;
    public int kind;

    public c_2(ya.g_2 completion) {
        super(completion);
    }

    /** A merged suspend lambda; kind 11 is the block of a Room transaction. */
    public c_2(kotlin.jvm.functions.Function1 block, ya.g_2 completion, int kind) {
        super(completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object l(Object result) {
        return block.invoke(this);
    }
}
