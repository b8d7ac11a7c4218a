// Stand-in for zxing's DecodeHintType (R8-renamed copy): the real hint keys.
package decoding;

import com.google.zxing.DecodeHintType;

public final class DecodeHint {
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
}
