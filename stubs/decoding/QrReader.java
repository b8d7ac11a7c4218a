// Stand-in for zxing's MultiFormatReader (R8-renamed copy): hands decoding on to the real one,
// over the app's own binarizer (TypedHolder kind 18).
package decoding;

import app.holder.TypedHolder;

import bits.BinarizerHelper;
import bits.BitRow;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class QrReader {
    public final MultiFormatReader reader = new MultiFormatReader();

    public void setHints(Map hints) {
        reader.setHints(hints);
    }

    public void reset() {
        reader.reset();
    }

    /**
     * Takes the app's holder rather than a zxing BinaryBitmap, and reports zxing's
     * NotFoundException as CodeNotFoundException.
     */
    public QrResult decode(TypedHolder bitmap) throws CodeNotFoundException {
        try {
            return new QrResult(reader.decodeWithState(new BinaryBitmap(new HolderBinarizer(bitmap))));
        } catch (NotFoundException e) {
            throw new CodeNotFoundException();
        }
    }

    /** A zxing Binarizer whose black rows and matrix come from a kind 18 TypedHolder. */
    static final class HolderBinarizer extends Binarizer {
        final TypedHolder bitmap;

        HolderBinarizer(TypedHolder bitmap) {
            super(((BinarizerHelper) bitmap.first).source);
            this.bitmap = bitmap;
        }

        @Override
        public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
            try {
                // Any QrException from the holder, whatever its subclass, reaches zxing as a
                // NotFoundException.
                return bitmap.getBlackRow(new BitRow(row != null ? row : new BitArray(getWidth())), y).array;
            } catch (QrException e) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        @Override
        public BitMatrix getBlackMatrix() throws NotFoundException {
            try {
                return bitmap.getBlackMatrix().matrix;
            } catch (QrException e) {
                throw NotFoundException.getNotFoundInstance();
            }
        }

        @Override
        public Binarizer createBinarizer(LuminanceSource source) {
            LumaSource luma = source instanceof LumaSource ? (LumaSource) source : new LumaSource(source);
            return new HolderBinarizer(new TypedHolder(18, new BinarizerHelper(luma), false));
        }
    }
}
