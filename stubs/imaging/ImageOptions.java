// Stand-in for Coil's Extras (R8-renamed copy).
package imaging;

import java.util.Map;

public final class ImageOptions {
    public final Map values;

    public ImageOptions(Map values) {
        this.values = values;
    }
}
