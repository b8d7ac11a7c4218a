// Stand-in for CameraX's UseCaseConfig options (R8-renamed copy).
package impl;

public final class UseCaseOptions {
    public static final ConfigOption PRIORITY_OPTION = new ConfigOption("camerax.core.useCase.surfaceOccypyPriority");
    public static final ConfigOption CAPTURE_TYPE_OPTION = new ConfigOption("camerax.core.useCase.captureType");
}
