// Stand-in for kotlin.text.Charsets (R8-renamed copy): a = UTF_8.
package qb;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
