// Stand-in for FreeMarker's StringUtil.jQuote (R8-renamed copy): hands on to the real one.
package loaderutil;

import freemarker.template.utility.StringUtil;

public final class StringQuoter {
    public static String quote(String text) {
        return StringUtil.jQuote(text);
    }
}
