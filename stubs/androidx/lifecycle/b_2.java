// Stand-in for an R8-merged continuation class in androidx.lifecycle.
package androidx.lifecycle;

public abstract class b_2 extends ya.ContinuationImpl {
    public b_2(ya.Continuation completion) {
        super(completion);
    }
}
