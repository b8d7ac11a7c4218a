// Stand-in for Coil's ImageRequest.Defaults (R8-renamed copy): the image factories of every request.
package image;

import kotlin.jvm.functions.Function1;

public final class RequestDefaults {
    public final Function1 fallbackFactory;
    public final Function1 errorFactory;

    public RequestDefaults(Function1 fallbackFactory, Function1 errorFactory) {
        this.fallbackFactory = fallbackFactory;
        this.errorFactory = errorFactory;
    }
}
