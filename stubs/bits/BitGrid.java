// Stand-in for zxing's BitMatrix (R8-renamed copy): a view of a real zxing BitMatrix.
package bits;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(int width, int height) {
        this.matrix = new BitMatrix(width, height);
    }

    public void set(int x, int y) {
        matrix.set(x, y);
    }

    @Override
    public String toString() {
        return matrix.toString();
    }
}
