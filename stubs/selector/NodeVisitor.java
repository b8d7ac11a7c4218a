// Stand-in for jsoup's Evaluator (R8-renamed copy).
package selector;

import org.jsoup.nodes.Element;

public abstract class NodeVisitor {
    public abstract boolean matches(Element root, Element element);
}
