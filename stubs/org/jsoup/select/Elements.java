// Stand-in for jsoup's Elements.
package org.jsoup.select;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class Elements extends ArrayList<Element> {
}
