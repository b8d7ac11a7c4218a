// Stand-in for zxing's GenericGFPoly (R8-renamed copy): coefficients from the highest degree down.
package reedsolomon;

public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int length = coefficients.length;
        int first = 0;
        while (first < length - 1 && coefficients[first] == 0) first++;
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, length);
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        if (a == 0) return getCoefficient(0);
        int result = 0;
        if (a == 1) {
            for (int coefficient : coefficients) result ^= coefficient;
            return result;
        }
        result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) result = field.multiply(a, result) ^ coefficients[i];
        return result;
    }

    public Polynomial addOrSubtract(Polynomial other) {
        // No check that other shares this field; zxing throws IllegalArgumentException when the
        // fields differ.
        if (isZero()) return other;
        if (other.isZero()) return this;
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = coefficients;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        return new Polynomial(field, sumDiff);
    }

    public Polynomial multiply(Polynomial other) {
        // As in addOrSubtract, zxing rejects a polynomial over another field here; this stub does
        // not check.
        if (isZero() || other.isZero()) return field.zero;
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
        }
        return new Polynomial(field, product);
    }

    public Polynomial scale(int scalar) {
        if (scalar == 0) return field.zero;
        if (scalar == 1) return this;
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) product[i] = field.multiply(coefficients[i], scalar);
        return new Polynomial(field, product);
    }

    public Polynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) throw new IllegalArgumentException();
        if (coefficient == 0) return field.zero;
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) product[i] = field.multiply(coefficients[i], coefficient);
        return new Polynomial(field, product);
    }
}
