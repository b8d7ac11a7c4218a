// Stand-in for CameraX's config validation (R8-renamed copy): a use case needs a camera selector.
package camerasettings;

public final class ConfigChecks {
    public static void check(UseCaseConfig config) {
        if (config.options.get(OptionKeys.SELECTOR) == null) throw new IllegalArgumentException("The use case config has no camera selector");
    }
}
