// Stand-in for Coil's Extras.Key and the Options.getExtra helper (R8-renamed copy).
package imaging;

import options.LoadOptions;

public final class OptionLookup {
    public static Object get(LoadOptions options, Key key) {
        return options.extras.values.containsKey(key) ? options.extras.values.get(key) : key.defaultValue;
    }

    public static final class Key {
        public final Object defaultValue;

        public Key(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
