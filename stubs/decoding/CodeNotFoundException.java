// Stand-in for zxing's NotFoundException (R8-renamed copy).
package decoding;

public final class CodeNotFoundException extends QrException {
}
