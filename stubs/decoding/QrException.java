// Stand-in for zxing's ReaderException (R8-renamed copy).
package decoding;

public class QrException extends Exception {
}
