// Stand-in for zxing's Result (R8-renamed copy): wraps the real zxing result.
package decoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public final class QrResult {
    public final Result result;

    public QrResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }

    @Override
    public String toString() {
        return result.getText();
    }
}
