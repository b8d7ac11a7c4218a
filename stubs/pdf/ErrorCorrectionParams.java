// Stand-in for zxing's PDF417 BoundingBox (R8-renamed copy): the rows a column spans.
package pdf;

public final class ErrorCorrectionParams {
    public final int minY;
    public final int maxY;

    public ErrorCorrectionParams(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    public ErrorCorrectionParams(ErrorCorrectionParams boundingBox) {
        this(boundingBox.minY, boundingBox.maxY);
    }
}
