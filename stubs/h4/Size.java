// Stand-in for Coil's Size (R8-renamed copy): c is ORIGINAL, the source size.
package h4;

public final class Size {
    public static final Size c = new Size(-1, -1);
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
