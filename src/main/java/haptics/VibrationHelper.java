/*
 * Keeps the context and a vibrator built lazily by ActionProducer kind 5, so nothing is looked up
 * until first use.
 */
package haptics;

import android.content.Context;

import androidx.lifecycle.ActionProducer;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Haptic feedback: vibrator is the system's default vibrator. */
public final class VibrationHelper {
    public final Context context;
    public final Lazy vibrator = LazyKt.lazy(new ActionProducer(5, this));

    public VibrationHelper(Context context) {
        this.context = context;
    }
}
