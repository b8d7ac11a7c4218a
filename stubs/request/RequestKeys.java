// Stand-in for Coil's bitmap extras keys (R8-renamed copy).
package request;

import android.graphics.Bitmap;

import extras.ExtrasKey;

public final class RequestKeys {
    public static final ExtrasKey bitmapConfig = new ExtrasKey(Bitmap.Config.ARGB_8888);
    public static final ExtrasKey allowHardware = new ExtrasKey(true);
    public static final ExtrasKey allowRgb565 = new ExtrasKey(false);
}
