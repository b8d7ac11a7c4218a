// Stand-in for Coil's Options (R8-renamed copy).
package request;

import android.content.Context;

import imaging.ImageOptions;

import size.PrecisionMode;
import size.ResourceKey;
import size.ScaleMode;

import storage.FileStore;

public final class LoadOptions {
    public final Context context;
    public final ResourceKey size;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    public final String diskCacheKey;
    public final FileStore fileStore;
    public final CachingPolicy memoryCachePolicy;
    public final CachingPolicy diskCachePolicy;
    public final CachingPolicy networkCachePolicy;
    public final ImageOptions extras;

    public LoadOptions(Context context, ResourceKey size, ScaleMode scale, PrecisionMode precision, String diskCacheKey,
            FileStore fileStore, CachingPolicy memoryCachePolicy, CachingPolicy diskCachePolicy,
            CachingPolicy networkCachePolicy, ImageOptions extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileStore = fileStore;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }
}
