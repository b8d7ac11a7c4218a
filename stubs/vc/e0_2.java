// Stand-in for jsoup's Tag (R8-renamed copy): X the name, Z whether it is a block.
package vc;

public final class e0_2 {
    public final String X;
    public final boolean Z;

    public e0_2(String name, boolean block) {
        this.X = name;
        this.Z = block;
    }
}
