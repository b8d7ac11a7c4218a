// Stand-in for kotlin.jvm.functions.Function0 as R8 renamed it (invoke is a).
package hb;

public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
