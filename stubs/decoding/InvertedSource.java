// Stand-in for zxing's InvertedLuminanceSource (R8-renamed copy): hands on to the real one.
package decoding;

import com.google.zxing.InvertedLuminanceSource;

public final class InvertedSource extends LumaSource {
    public InvertedSource(LumaSource source) {
        super(new InvertedLuminanceSource(source));
    }
}
