// Stand-in for kotlinx.coroutines' Dispatchers.IO (R8-renamed copy); hands on to the IO scheduler.
package dispatch;

public final class IoDispatcher {
    public static final zb.DefaultIoScheduler INSTANCE = zb.DefaultIoScheduler.Z;
}
