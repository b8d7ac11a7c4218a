/*
 * Collects labelled values in insertion order and renders them as one text block.
 */
package properties;

import java.util.LinkedHashMap;
import java.util.Map;

/** A barcode's properties as labelled values, in display order. */
public final class BarcodeProperties {
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

    public BarcodeProperties add(String label, String value) {
        // An existing label gets the new value but keeps its first position. Returns this so calls
        // can be chained.
        entries.put(label, value);
        return this;
    }

    /** One "label: value" line per property. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        // Every line, the last included, ends with a newline, and no properties give an empty
        // string.
        for (Map.Entry<String, String> entry : entries.entrySet()) text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        return text.toString();
    }
}
