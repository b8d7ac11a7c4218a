// Stand-in for Coil's ImageRequest (R8-renamed copy): its own image factories and the defaults.
package image;

import kotlin.jvm.functions.Function1;

public final class ImageRequest {
    public final RequestDefaults defaults;
    public final Function1 fallbackFactory;
    public final Function1 errorFactory;

    public ImageRequest(RequestDefaults defaults, Function1 fallbackFactory, Function1 errorFactory) {
        this.defaults = defaults;
        this.fallbackFactory = fallbackFactory;
        this.errorFactory = errorFactory;
    }
}
