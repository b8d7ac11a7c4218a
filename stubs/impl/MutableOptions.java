// Stand-in for CameraX's MutableOptionsBundle (R8-renamed copy).
package impl;

public final class MutableOptions extends Options {
    public void put(ConfigOption option, Object value) {
        values.put(option, value);
    }
}
