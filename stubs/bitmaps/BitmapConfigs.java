// Stand-in for Coil's VALID_TRANSFORMATION_CONFIGS (R8-renamed copy).
package bitmaps;

import android.graphics.Bitmap;

public final class BitmapConfigs {
    public static final Bitmap.Config[] validConfigs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
}
