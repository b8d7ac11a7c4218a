// Stand-in for CameraX's Config.Option (R8-renamed copy).
package impl;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
