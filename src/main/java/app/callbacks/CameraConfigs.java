/*
 * Builds one fixed capture configuration once, at class load: the static block fills a builder's
 * mutable option map with the still-capture type, a priority, ratio, resolution template, format
 * and range, then creates CONFIG from a copy of that map.
 */
package app.callbacks;

import impl.CaptureConfig;
import impl.CaptureType;
import impl.ConfigOption;
import impl.InputOptions;
import impl.MutableOptions;
import impl.Options;
import impl.OutputOptions;
import impl.UseCaseOptions;
import resolution.AspectSetting;
import resolution.ResolutionSpec;
import resolution.SizeSetting;

// Default options for still image capture.
public final class CameraConfigs {

    public static final CaptureConfig CONFIG;

    static {
        CaptureType captureType = CaptureType.STILL_CAPTURE;
        Integer zero = 0;
        SizeSetting size = SizeSetting.DEFAULT;
        // The template takes the default aspect and size settings, with null as its third
        // argument.
        ResolutionSpec template = new ResolutionSpec(AspectSetting.DEFAULT, size, null);
        CaptureBuilder builder = new CaptureBuilder(2);
        ConfigOption priorityOption = UseCaseOptions.PRIORITY_OPTION;
        Integer priority = 4;
        MutableOptions options = builder.options;
        options.put(priorityOption, priority);
        options.put(UseCaseOptions.CAPTURE_TYPE_OPTION, captureType);
        // The same Integer zero is used for both the ratio option and the format option.
        options.put(OutputOptions.RATIO_OPTION, zero);
        options.put(OutputOptions.RESOLUTION_OPTION, template);
        options.put(CaptureConfig.FORMAT_OPTION, zero);
        options.put(InputOptions.RANGE_OPTION, RangeSpec.STANDARD);
        // This must come after every put above, because CONFIG is created from the map at this
        // point.
        CONFIG = new CaptureConfig(Options.copyOf(options));
    }

}
