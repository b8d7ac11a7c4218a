// Stand-in for kotlin.jvm.functions.Function0 as R8 renamed it (invoke is create).
package functions;

import kotlin.jvm.functions.Function0;

public interface Provider extends kotlin.jvm.functions.Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
