// Stand-in for vinnie's QuotedPrintableCodec (R8-renamed copy); hands on to the real codec.
package m7;

import com.github.mangstadt.vinnie.codec.EncoderException;
import com.github.mangstadt.vinnie.codec.QuotedPrintableCodec;

public final class c_2 {
    public final QuotedPrintableCodec codec;

    public c_2(String charset) {
        this.codec = new QuotedPrintableCodec(charset);
    }

    public String c(String text) throws b_2 {
        try {
            return codec.encode(text);
        } catch (EncoderException e) {
            throw new b_2(e);
        }
    }
}
