// Stand-in for Coil's Bitmap.Config.isHardware (R8-renamed copy).
package app.callbacks;

import android.graphics.Bitmap;
import android.os.Build;

public final class ImageFormats {
    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
