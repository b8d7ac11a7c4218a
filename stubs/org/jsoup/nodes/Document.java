// Stand-in for jsoup's Document (R8-renamed copy): j0 is its parser.
package org.jsoup.nodes;

import app.callbacks.DocumentCache;

public class Document extends Element {
    public DocumentCache j0;

    public Document(vc.Tag tag) {
        super(tag);
    }
}
