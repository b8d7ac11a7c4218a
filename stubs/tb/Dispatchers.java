// Stand-in for kotlinx.coroutines' Dispatchers (R8-renamed copy): a is Default.
package tb;

public final class Dispatchers {
    public static final zb.ExecutorCoroutineDispatcher a = new zb.ExecutorCoroutineDispatcher();
}
