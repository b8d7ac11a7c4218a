// Stand-in for Coil's ImageRequest.Defaults (R8-renamed copy).
package imagerequest;

import h4.g_2;

public final class RequestDefaults {
    public static final RequestDefaults DEFAULT = new RequestDefaults(g_2.FIT);
    public final g_2 scale;

    public RequestDefaults(g_2 scale) {
        this.scale = scale;
    }
}
