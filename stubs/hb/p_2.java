// Stand-in for kotlin.jvm.functions.Function2 as R8 renamed it (invoke is g).
package hb;

public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
