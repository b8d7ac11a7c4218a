// Stand-in for zxing's GenericGF (R8-renamed copy), with its tables public as the decoder reads them.
package reedsolomon;

/**
 * Has no addOrSubtract, exp or log, which zxing's GenericGF provides; zxing's log also throws on
 * zero, while logTable[0] here simply stays 0.
 */
public final class GaloisField {
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0);
    public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(0x012D, 256, 1);
    public static final GaloisField AZTEC_DATA_12 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField AZTEC_DATA_10 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField AZTEC_DATA_6 = new GaloisField(0x43, 64, 1);
    public static final GaloisField AZTEC_PARAM = new GaloisField(0x13, 16, 1);
    public static final GaloisField MAXICODE_FIELD_64 = AZTEC_DATA_6;
    public static final GaloisField DEFAULT = QR_CODE_FIELD_256;

    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zero;
    public final Polynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Polynomial(this, new int[] {0});
        one = new Polynomial(this, new int[] {1});
    }

    public Polynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) throw new IllegalArgumentException();
        if (coefficient == 0) return zero;
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new Polynomial(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) throw new ArithmeticException();
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
