// Stand-in for CameraX's DynamicRange (R8-renamed copy).
package app.callbacks;

public final class RangeSpec {
    public static final RangeSpec STANDARD = new RangeSpec(1, 8);
    public final int encoding;
    public final int bitDepth;

    public RangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public boolean isHighDepth() {
        return bitDepth == 10;
    }
}
