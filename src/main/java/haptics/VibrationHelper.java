package haptics;

import android.content.Context;

import androidx.lifecycle.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Haptic feedback: vibrator is the system's default vibrator. */
public final class VibrationHelper {
    public final Context context;
    public final Lazy vibrator = LazyKt.lazy(new g_2(5, this));

    public VibrationHelper(Context context) {
        this.context = context;
    }
}
