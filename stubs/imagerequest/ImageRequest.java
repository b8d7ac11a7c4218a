// Stand-in for Coil's ImageRequest (R8-renamed copy).
package imagerequest;

import android.content.Context;

import imageloading.ImageOptions;
import policies.CacheMode;
import targets.ViewTarget;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final ViewTarget target;
    public final RequestDefaults defaults;
    public final CacheMode memoryCachePolicy;
    public final String memoryKey;
    public final ImageOptions extras;

    public ImageRequest(Context context, Object data, ViewTarget target, RequestDefaults defaults, CacheMode memoryCachePolicy,
            String memoryKey, ImageOptions extras) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.defaults = defaults;
        this.memoryCachePolicy = memoryCachePolicy;
        this.memoryKey = memoryKey;
        this.extras = extras;
    }
}
