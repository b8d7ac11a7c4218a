// Stand-in for AppCompat's AppCompatResources (R8-renamed copy).
package resources;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
