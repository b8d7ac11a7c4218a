// Stand-in for an R8-merged holder: CanHub's image-source callback (target the CropImageActivity)
package app.callbacks;

// or androidx.core's InputContentInfoCompat (target its impl).

import com.canhub.cropper.CropImageActivity;

import imagepick.PickSource;
import imagepick.PickSourceCallback;

public final class ContentHolder implements PickSourceCallback {
    public final Object target;

    public ContentHolder(Object target) {
        this.target = target;
    }

    @Override
    public void choose(PickSource source) {
        ((CropImageActivity) target).openSource(source);
    }
}
