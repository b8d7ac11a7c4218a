// Stand-in for coil3.Image as the decoders make it (R8-renamed copy); asDrawable is Coil's Image.asDrawable.
package imaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface Drawing extends graphics.Image {
    Drawable asDrawable(Resources resources);
}
