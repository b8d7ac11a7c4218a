// Stand-in for CameraX's MutableOptionsBundle / OptionsBundle (R8-renamed copy).
package camerasettings;

import java.util.LinkedHashMap;

public final class Options {
    public final LinkedHashMap<Object, Object> values;

    public Options(LinkedHashMap<Object, Object> values) {
        this.values = values;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object get(Object key) {
        // Missing keys give null here; CameraX's retrieveOption throws instead.
        return values.get(key);
    }

    public static Options copyOf(Options options) {
        return new Options(new LinkedHashMap<>(options.values));
    }
}
