// Stand-in for androidsvg's SVGParser (R8-renamed copy): reads the document without fetching a DTD; the result holds the SVG first and its render options second.
package vector;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import holders.Box;
import shared.DocumentHolder;

public final class DocumentParser {
    public Box parse(InputStream source) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (Exception ignored) {
        }
        // Only the root element is kept, as null unless it is svg; androidsvg builds a full
        // element tree.
        org.w3c.dom.Element element = factory.newDocumentBuilder().parse(source).getDocumentElement();
        Box result = new Box(0);
        result.first = new DocumentHolder("svg".equals(element.getTagName()) ? element : null);
        return result;
    }
}
