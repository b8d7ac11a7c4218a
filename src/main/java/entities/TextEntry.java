/*
 * Immutable pair of strings set once by the constructor; the label isn't checked for null either.
 */
package entities;

/** One labelled text of a barcode's contents; value may be null. */
public final class TextEntry {
    public final String label;
    public final String value;

    public TextEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
