// Stand-in for androidx.core's EdgeEffectCompat.Api21Impl (R8-renamed copy).
package c2;

import android.widget.EdgeEffect;

public final class Api21Impl {
    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
