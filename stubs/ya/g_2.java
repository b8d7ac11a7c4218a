// Stand-in for kotlin.coroutines.Continuation (R8-renamed copy).
package ya;

public interface g_2 {
    void resumeWith(Object result);
}
