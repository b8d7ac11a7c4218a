// Stand-in for kotlin.coroutines.Continuation with its context (R8-renamed copy).
package coroutines;

public interface Continuation extends ya.Continuation {
    CoroutineContext getContext();
}
