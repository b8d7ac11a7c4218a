// Stand-in for jsoup's Element (R8-renamed copy): b0 is its tag, N() tells whether a node keeps
// its whitespace.
package org.jsoup.nodes;

import java.util.Collections;
import java.util.List;

public class Element extends a_2 {
    public static final List f0 = Collections.emptyList();
    public final vc.Tag b0;

    public Element(vc.Tag tag) {
        this.b0 = tag;
    }

    public static boolean N(a_2 node) {
        for (a_2 parent = node; parent != null; parent = parent.X) {
            // Only a pre tag counts here, at any depth, unlike jsoup.
            if (parent instanceof Element && ((Element) parent).b0.X.equals("pre")) return true;
        }
        return false;
    }
}
