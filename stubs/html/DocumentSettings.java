// Stand-in for jsoup's HtmlTreeBuilder (R8-renamed copy).
package html;

public final class DocumentSettings {
}
