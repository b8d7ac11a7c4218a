// Stand-in for kotlinx.coroutines' Dispatchers.IO scheduler (R8-renamed copy).
package zb;

public final class DefaultIoScheduler extends ExecutorCoroutineDispatcher {
    public static final DefaultIoScheduler Z = new DefaultIoScheduler();
}
