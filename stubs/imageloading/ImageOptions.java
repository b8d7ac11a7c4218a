// Stand-in for Coil's Extras (R8-renamed copy): values by OptionLookup.Key.
package imageloading;

import java.util.Collections;
import java.util.Map;

public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions(Collections.emptyMap());
    public final Map values;

    public ImageOptions(Map values) {
        this.values = values;
    }
}
