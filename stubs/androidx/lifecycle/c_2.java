// Stand-in for an R8-merged continuation class in androidx.lifecycle.
package androidx.lifecycle;


public class c_2 extends ya.ContinuationImpl {
    public kotlin.jvm.functions.Function1 block;
    public int kind;

    public c_2(ya.Continuation completion) {
        super(completion);
    }

    /** A merged suspend lambda; kind 11 is the block of a Room transaction. */
    public c_2(kotlin.jvm.functions.Function1 block, ya.Continuation completion, int kind) {
        super(completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object l(Object result) {
        return block.invoke(this);
    }
}
