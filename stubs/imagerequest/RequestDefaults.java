// Stand-in for Coil's ImageRequest.Defaults (R8-renamed copy).
package imagerequest;

import h4.Scale;

public final class RequestDefaults {
    public static final RequestDefaults DEFAULT = new RequestDefaults(Scale.FIT);
    public final Scale scale;

    public RequestDefaults(Scale scale) {
        this.scale = scale;
    }
}
