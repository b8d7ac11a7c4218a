// Stand-in for CameraX's OptionsBundle (R8-renamed copy).
package impl;

import java.util.LinkedHashMap;

public class Options {
    public final LinkedHashMap<ConfigOption, Object> values = new LinkedHashMap<>();

    public static Options copyOf(Options source) {
        Options copy = new Options();
        copy.values.putAll(source.values);
        return copy;
    }
}
