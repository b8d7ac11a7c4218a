// Stand-in for kotlin.coroutines.intrinsics' intercepted() (R8-renamed copy): no dispatcher here.
package utils;

import coroutines.Continuation;

public final class MapUtils {
    public static Continuation intercepted(Continuation continuation) {
        // The continuation comes back as given, where Kotlin wraps it through the context's
        // interceptor.
        return continuation;
    }
}
