// Stand-in for merged Material and Coil helpers (R8-renamed copy): B resolves a theme
// attribute, g and h are Coil's computeDstSize and computeSizeMultiplier.
package pa;

import android.content.Context;
import android.util.TypedValue;

import h4.Scale;
import h4.Size;

public final class f_2 {
    public static TypedValue B(Context context, int attribute) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attribute, value, true) ? value : null;
    }

    /** The target size packed as width << 32 | height; the original size fits within the maximum. */
    public static long g(int srcWidth, int srcHeight, Size dstSize, Scale scale, Size maxSize) {
        // The scale argument is ignored and each side is clamped on its own, so aspect ratio is
        // not kept, unlike Coil.
        int width = dstSize.width > 0 ? dstSize.width : srcWidth;
        int height = dstSize.height > 0 ? dstSize.height : srcHeight;
        if (maxSize.width > 0 && width > maxSize.width) width = maxSize.width;
        if (maxSize.height > 0 && height > maxSize.height) height = maxSize.height;
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static double h(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == Scale.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
