// Stand-in for zxing's PlanarYUVLuminanceSource (R8-renamed copy): hands on to the real one.
package decoding;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class PlanarSource extends LumaSource {
    public PlanarSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, left, top, width, height, false));
    }
}
