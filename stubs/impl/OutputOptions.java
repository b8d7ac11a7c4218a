// Stand-in for CameraX's ImageOutputConfig options (R8-renamed copy).
package impl;

public final class OutputOptions {
    public static final ConfigOption RATIO_OPTION = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption RESOLUTION_OPTION = new ConfigOption("camerax.core.imageOutput.resolutionSelector");
}
