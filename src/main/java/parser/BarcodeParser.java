/*
 * An empty final class with no fields or methods beyond the default constructor.
 */
package parser;

public final class BarcodeParser {
}
