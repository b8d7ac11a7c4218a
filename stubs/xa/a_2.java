// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8-renamed copy).
package xa;

public enum a_2 {
    COROUTINE_SUSPENDED
}
