// Stand-in for Coil's getExtra helpers (R8-renamed copy): the value, else the default.
package imaging;

import extras.ExtrasKey;

import request.LoadOptions;
import request.LoadRequest;

public final class RequestOptionsUtils {
    public static Object getExtra(LoadRequest request, ExtrasKey key) {
        Object value = request.extras.values.get(key);
        if (value == null) {
            value = request.defaults.extras.values.get(key);
        }
        return value != null ? value : key.defaultValue;
    }

    public static Object getOption(LoadOptions options, ExtrasKey key) {
        Object value = options.extras.values.get(key);
        return value != null ? value : key.defaultValue;
    }
}
