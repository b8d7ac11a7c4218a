// Stand-in for jsoup's StringUtil (R8-renamed copy): a appends text with each whitespace run as one space.
package tc;

public final class StringUtil {
    public static void a(String text, StringBuilder builder, boolean stripLeading) {
        boolean lastWasWhite = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                // Leading space stays if builder is nonempty, while jsoup strips it anyway.
                if ((stripLeading && builder.length() == 0) || lastWasWhite) continue;
                builder.append(' ');
                lastWasWhite = true;
            } else {
                builder.append(c);
                lastWasWhite = false;
                stripLeading = false;
            }
        }
    }
}
