// Stand-in for CameraX's SurfaceSizeDefinition (R8-renamed copy): the size bounds per format.
package camera;

import android.util.Size;

import java.util.HashMap;

public final class SurfaceSizeDefinition {
    public final HashMap<Integer, Size> maximumSizeMap = new HashMap<>();
    public final HashMap<Integer, Size> s720pSizeMap = new HashMap<>();
    public final HashMap<Integer, Size> s1440pSizeMap = new HashMap<>();
    public final HashMap<Integer, Size> ultraMaximumSizeMap = new HashMap<>();
    public Size analysisSize = new Size(640, 480);
    /**
     * Fixed here, whereas CameraX takes these from the display and device.
     */
    public Size previewSize = new Size(1920, 1080);
    public Size recordSize = new Size(3840, 2160);
}
