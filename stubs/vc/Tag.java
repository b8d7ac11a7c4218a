// Stand-in for jsoup's Tag (R8-renamed copy): X the name, Z whether it is a block.
package vc;

public final class Tag {
    public final String X;
    public final boolean Z;

    public Tag(String name, boolean block) {
        this.X = name;
        this.Z = block;
    }
}
