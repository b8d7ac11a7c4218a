package haptics;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.lifecycle.g_2;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Short haptic feedback on the system's default vibrator. */
public final class VibrationHelper {
    public final Context context;
    public final Lazy vibrator = LazyKt.lazy(new g_2(5, this));

    public VibrationHelper(Context context) {
        this.context = context;
    }

    public void vibrate(long milliseconds) {
        Vibrator defaultVibrator = (Vibrator) vibrator.getValue();
        if (defaultVibrator.hasVibrator()) {
            defaultVibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
