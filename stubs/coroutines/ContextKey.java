// Stand-in for kotlin.coroutines.CoroutineContext.Key (R8-renamed copy).
package coroutines;

public interface ContextKey {
}
