// Stand-in for jsoup's TextNode (R8-renamed copy): C() is its text, F() whether text ends in a space.
package uc;

public class o_2 extends org.jsoup.nodes.a_2 {
    public final String text;

    public o_2(String text) {
        this.text = text;
    }

    public String C() {
        return text;
    }

    public static boolean F(StringBuilder builder) {
        return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
    }
}
