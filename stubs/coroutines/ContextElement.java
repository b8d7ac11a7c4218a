// Stand-in for kotlin.coroutines.CoroutineContext.Element (R8-renamed copy).
package coroutines;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
