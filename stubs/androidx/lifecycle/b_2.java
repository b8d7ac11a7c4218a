// Stand-in for an R8-merged continuation class in androidx.lifecycle.
package androidx.lifecycle;

public abstract class b_2 extends ya.c_2 {
    public b_2(ya.g_2 completion) {
        super(completion);
    }
}
