// Stand-in for Kotlin's Intrinsics (R8-renamed copy): e = checkNotNullParameter, d = checkNotNullExpressionValue.
package ib;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
