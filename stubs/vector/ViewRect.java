// Stand-in for androidsvg's SVG.Box (R8-renamed copy).
package vector;

public final class ViewRect {
    public final float minX;
    public final float minY;
    public final float width;
    public final float height;

    public ViewRect(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public float maxX() {
        return minX + width;
    }

    public float maxY() {
        return minY + height;
    }
}
