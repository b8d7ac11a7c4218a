// Stand-in for jsoup's TextNode (R8-renamed copy): C() is its text, F() whether text ends in a space.
package uc;

public class TextNode extends org.jsoup.nodes.a_2 {
    public final String text;

    public TextNode(String text) {
        this.text = text;
    }

    public String C() {
        return text;
    }

    public static boolean F(StringBuilder builder) {
        return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
    }
}
