/*
 * Keeps a barcode parser and a content parser in public final fields. Its BitmapSource superclass
 * is built with no arguments.
 */
package datasource;

import parser.BarcodeParser;
import parser.ContentParser;

public final class BarcodeParsingDataSource extends app.data.BitmapSource {
    public final BarcodeParser barcodeParser;
    public final ContentParser contentParser;

    public BarcodeParsingDataSource(BarcodeParser barcodeParser, ContentParser contentParser) {
        this.barcodeParser = barcodeParser;
        this.contentParser = contentParser;
    }
}
