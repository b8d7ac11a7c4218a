// Stand-in for CameraX's ImageInputConfig options (R8-renamed copy).
package impl;

public final class InputOptions {
    public static final ConfigOption RANGE_OPTION = new ConfigOption("camerax.core.imageInput.inputDynamicRange");
}
