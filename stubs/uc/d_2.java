// Stand-in for jsoup's CDataNode (R8-renamed copy).
package uc;

public final class d_2 extends o_2 {
    public d_2(String text) {
        super(text);
    }
}
