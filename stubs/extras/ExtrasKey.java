// Stand-in for Coil's Extras.Key (R8-renamed copy): a key with its default value.
package extras;

public final class ExtrasKey {
    public final Object defaultValue;

    public ExtrasKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
