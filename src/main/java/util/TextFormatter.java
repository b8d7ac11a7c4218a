/*
 * Upper-cases only the first character, so "milk" becomes "Milk"; an empty text is returned as it
 * is.
 */
package util;

/** Text shown in lists: the first letter upper-cased. */
public final class TextFormatter {
    public static String format(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
