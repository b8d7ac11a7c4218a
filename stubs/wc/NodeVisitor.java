// Stand-in for jsoup's NodeVisitor (R8-renamed copy): a on entering a node, p on leaving it.
package wc;

public interface NodeVisitor {
    void a(org.jsoup.nodes.a_2 node, int depth);

    void p(org.jsoup.nodes.a_2 node, int depth);
}
