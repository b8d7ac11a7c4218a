// Stand-in for Coil's ImageRequest.Builder (R8-renamed copy).
package imagerequest;

import android.content.Context;

import java.util.Map;

import imageloading.ImageOptions;
import policies.CacheMode;
import targets.ViewTarget;

public final class RequestBuilder {
    public final int kind;
    public Context context;
    public RequestDefaults defaults;
    public Object data;
    public ViewTarget target;
    public Map parameters;
    public CacheMode memoryCachePolicy;
    public CacheMode diskCachePolicy;
    public CacheMode networkCachePolicy;
    public Object listener;
    public String memoryKey;
    public String diskKey;
    public ImageOptions extras;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * Drops the disk and network policies, the listener, the parameters and diskKey, which Coil's
     * build keeps.
     */
    public ImageRequest build() {
        return new ImageRequest(context, data, target, defaults, memoryCachePolicy, memoryKey, extras);
    }
}
