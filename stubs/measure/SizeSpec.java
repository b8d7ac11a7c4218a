// Stand-in for Coil's Size (R8-renamed copy): DEFAULT is ORIGINAL, the source's own size.
package measure;

public final class SizeSpec {
    public static final SizeSpec DEFAULT = new SizeSpec(-1, -1);
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public h4.Size toSize() {
        return new h4.Size(width, height);
    }
}
