// Stand-in for Coil's ImageRequest (R8-renamed copy).
package request;

import android.content.Context;

import imaging.ImageOptions;

import size.PrecisionMode;
import size.ScaleMode;

import storage.FileStore;

import targets.AttachedViewTarget;

public final class LoadRequest {
    public Context context;
    public AttachedViewTarget target;
    public ScaleMode scale;
    public PrecisionMode precision;
    public FileStore fileStore;
    public CachingPolicy memoryCachePolicy;
    public CachingPolicy diskCachePolicy;
    public CachingPolicy networkCachePolicy;
    public ImageOptions extras;
    public Defaults defaults;

    /** Coil's ImageRequest.Defaults: only its extras are read. */
    public static final class Defaults {
        public ImageOptions extras;
    }
}
