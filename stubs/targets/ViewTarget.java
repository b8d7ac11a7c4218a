// Stand-in for Coil's ImageViewTarget (R8-renamed copy).
package targets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ViewTarget {
    public final ImageView view;

    public ViewTarget(ImageView view) {
        this.view = view;
    }

    public void onSuccess(Drawable drawable) {
        // Animatable drawables are set but not started, unlike Coil.
        view.setImageDrawable(drawable);
    }

    public void onError(Drawable error) {
        view.setImageDrawable(error);
    }
}
