// Stand-in for an R8-merged continuation class in androidx.lifecycle.
package androidx.lifecycle;

public abstract class c_2 extends ya.c_2 {
    public c_2(ya.g_2 completion) {
        super(completion);
    }
}
