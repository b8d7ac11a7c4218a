// Stand-in for CameraX's AspectRatioStrategy (R8-renamed copy).
package resolution;

public final class AspectSetting {
    public static final AspectSetting DEFAULT = new AspectSetting();
}
