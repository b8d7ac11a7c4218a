// Stand-in for Coil's ErrorResult (R8-renamed copy).
package image;

import graphics.Image;

public final class RequestError {
    public final Image image;
    public final ImageRequest request;
    public final Throwable throwable;

    public RequestError(Image image, ImageRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }
}
