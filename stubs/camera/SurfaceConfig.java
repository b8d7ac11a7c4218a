// Stand-in for CameraX's SurfaceConfig (R8-renamed copy): stream type, size class and use case.
package camera;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class SurfaceConfig {
    public static final HashMap<Integer, ConfigType> formatTypes = new HashMap<>();
    public static final List<ConfigSize> featureComboSizes = Arrays.asList(ConfigSize.S720P_16_9, ConfigSize.S1440P_4_3);
    public final ConfigType type;
    public final ConfigSize size;
    public final StreamUseCase streamUseCase;

    static {
        formatTypes.put(0x23, ConfigType.YUV);
        formatTypes.put(0x100, ConfigType.JPEG);
        formatTypes.put(0x1005, ConfigType.JPEG_R);
        formatTypes.put(0x20, ConfigType.RAW);
    }

    public SurfaceConfig(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        this.type = type;
        this.size = size;
        this.streamUseCase = streamUseCase;
    }
}
