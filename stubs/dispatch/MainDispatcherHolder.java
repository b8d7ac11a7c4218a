// Stand-in for kotlinx.coroutines' MainDispatcherLoader (R8-renamed copy): dispatcher runs blocks on the main looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatcherHolder {
    public static final Executor dispatcher = new Handler(Looper.getMainLooper())::post;
}
