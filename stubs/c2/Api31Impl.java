// Stand-in for androidx.core's EdgeEffectCompat.Api31Impl (R8-renamed copy).
package c2;

import android.widget.EdgeEffect;

public final class Api31Impl {
    public static float b(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
