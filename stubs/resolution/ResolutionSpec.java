// Stand-in for CameraX's ResolutionSelector (R8-renamed copy).
package resolution;

public final class ResolutionSpec {
    public final AspectSetting aspect;
    public final SizeSetting size;
    public final Object filter;

    public ResolutionSpec(AspectSetting aspect, SizeSetting size, Object filter) {
        this.aspect = aspect;
        this.size = size;
        this.filter = filter;
    }
}
