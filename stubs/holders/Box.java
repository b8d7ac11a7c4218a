// Stand-in for androidsvg's merged holders (R8-renamed copy): kind 10 is RenderOptions (first the CSS rules); a parse result holds the document first and its render options second.
package holders;

public final class Box {
    public final int kind;
    public Object first;
    public Object second;

    public Box(int kind) {
        this.kind = kind;
    }
}
