// Stand-in for kotlin.Unit (R8-renamed copy); hands on to the real one.
package coroutines;

public final class CoroutineResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
