// Stand-in for zxing's LuminanceSource (R8-renamed copy): hands on to a real zxing source.
package decoding;

import com.google.zxing.LuminanceSource;

/**
 * Cropping and rotation are not handed to the delegate, so they throw as in LuminanceSource.
 */
public class LumaSource extends LuminanceSource {
    public final LuminanceSource delegate;
    public final int width;
    public final int height;

    public LumaSource(LuminanceSource delegate) {
        super(delegate.getWidth(), delegate.getHeight());
        this.delegate = delegate;
        this.width = delegate.getWidth();
        this.height = delegate.getHeight();
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return delegate.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return delegate.getMatrix();
    }
}
