// Stand-in for CameraX's Threads.checkMainThread (R8-renamed copy).
package threads;

import android.os.Looper;

public final class ThreadGuard {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
