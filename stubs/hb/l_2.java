// Stand-in for kotlin.jvm.functions.Function1 as R8 renamed it (invoke is h).
package hb;

public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
