// Stand-in for Coil's Bitmap.Config helpers (R8-renamed copy): r is isHardware.
package app.callbacks;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static boolean r(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
