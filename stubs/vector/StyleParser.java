// Stand-in for androidsvg's CSSParser (R8-renamed copy): "selectors { name: value; ... }" rules; a selector is *, tag, .class, #id or tag.class (the last part of a descendant selector).
package vector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StyleParser {
    public final int kind;

    public StyleParser(int kind) {
        this.kind = kind;
    }

    /** The rules as [selector, declarations] pairs, in order. */
    public List<Object[]> parse(TextScanner scanner) {
        List<Object[]> rules = new ArrayList<>();
        for (String block : scanner.text.split("}")) {
            int open = block.indexOf('{');
            if (open < 0) continue;
            Map<String, String> declarations = declarations(block.substring(open + 1));
            for (String selector : block.substring(0, open).split(",")) {
                String[] parts = selector.trim().split("\\s+");
                // Ancestors are dropped, so a descendant rule matches wherever its last part does,
                // while androidsvg's CSSParser checks the whole chain.
                rules.add(new Object[]{parts[parts.length - 1], declarations});
            }
        }
        return rules;
    }

    public static Map<String, String> declarations(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String declaration : text.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0) map.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
        }
        return map;
    }
}
