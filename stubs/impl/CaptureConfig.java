// Stand-in for CameraX's ImageCaptureConfig (R8-renamed copy).
package impl;

public final class CaptureConfig {
    public static final ConfigOption FORMAT_OPTION = new ConfigOption("camerax.core.imageInput.inputFormat");
    public final Options options;

    public CaptureConfig(Options options) {
        this.options = options;
    }
}
