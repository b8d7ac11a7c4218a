// Stand-in for jsoup's Node (R8-renamed copy): X is the parent, r() the next sibling.
package org.jsoup.nodes;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 extends Node {
    public a_2 X;
    public final List<a_2> children = new ArrayList<>();

    public a_2 r() {
        if (X == null) return null;
        int index = X.children.indexOf(this);
        return index + 1 < X.children.size() ? X.children.get(index + 1) : null;
    }

    @Override
    public Node B() {
        a_2 node = this;
        while (node.X != null) node = node.X;
        return node;
    }
}
