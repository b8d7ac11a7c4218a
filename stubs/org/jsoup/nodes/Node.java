// Stand-in for jsoup's Node as CompatUtils names it; B() is root() (the R8 copy a_2 extends it).
package org.jsoup.nodes;

public abstract class Node {
    public abstract Node B();
}
