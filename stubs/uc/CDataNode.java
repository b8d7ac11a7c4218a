// Stand-in for jsoup's CDataNode (R8-renamed copy).
package uc;

public final class CDataNode extends TextNode {
    public CDataNode(String text) {
        super(text);
    }
}
