// Stand-in for kotlin.coroutines.Continuation (R8-renamed copy).
package ya;

public interface Continuation {
    void resumeWith(Object result);
}
