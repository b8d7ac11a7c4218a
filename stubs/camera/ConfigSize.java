// Stand-in for CameraX's SurfaceConfig.ConfigSize (R8-renamed copy); relatedSize is the fixed size of a feature-combination entry.
package camera;

import android.util.Size;

public enum ConfigSize {
    VGA(null), S720P_16_9(new Size(1280, 720)), PREVIEW(null), S1440P_4_3(new Size(1920, 1440)), RECORD(null),
    MAXIMUM(null), ULTRA_MAXIMUM(null), NOT_SUPPORT(null);

    public final Size relatedSize;

    ConfigSize(Size relatedSize) {
        this.relatedSize = relatedSize;
    }
}
