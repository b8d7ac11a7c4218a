// Stand-in for zxing's ReedSolomonException (R8-renamed copy).
package reedsolomon;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
