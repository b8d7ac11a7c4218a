// Stand-in for vinnie's EncoderException (R8-renamed copy).
package m7;

public final class b_2 extends Exception {
    public b_2(Throwable cause) {
        super(cause);
    }
}
