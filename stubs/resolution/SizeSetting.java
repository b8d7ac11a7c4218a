// Stand-in for CameraX's ResolutionStrategy (R8-renamed copy).
package resolution;

public final class SizeSetting {
    public static final SizeSetting DEFAULT = new SizeSetting();
}
