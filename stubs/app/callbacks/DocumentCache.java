// Stand-in for three library classes R8 merged under one name: AppCompat's TintTypedArray (array,
// getColorStateList), jsoup's Collector.Accumulator (the 4-argument constructor, head) and jsoup's
// Parser (the 1-argument constructor).
package app.callbacks;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import html.DocumentSettings;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import selector.NodeVisitor;

public final class DocumentCache {
    public Object array;
    public Element root;
    public Elements elements;
    public NodeVisitor evaluator;
    public int kind;
    public DocumentSettings treeBuilder;

    public DocumentCache(TypedArray array) {
        this.array = array;
    }

    public DocumentCache(Element root, Elements elements, NodeVisitor evaluator, int kind) {
        this.root = root;
        this.elements = elements;
        this.evaluator = evaluator;
        this.kind = kind;
    }

    public DocumentCache(DocumentSettings treeBuilder) {
        this.treeBuilder = treeBuilder;
    }

    /**
     * Reads the array directly, without the real class's AppCompat lookup of the colour resource.
     */
    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) array).getColorStateList(index);
    }

    /** Collects a visited element that the evaluator matches. */
    public void head(Node node) {
        if (node instanceof Element && evaluator.matches(root, (Element) node)) elements.add((Element) node);
    }
}
