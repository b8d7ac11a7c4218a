// Stand-in for Coil's BitmapImage (R8-renamed copy).
package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapDrawing implements Drawing {
    public final Bitmap bitmap;

    public BitmapDrawing(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Drawable asDrawable(Resources resources) {
        return new BitmapDrawable(resources, bitmap);
    }
}
