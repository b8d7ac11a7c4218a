/*
 * Passes the barcode storage to the FileExportSource superclass and keeps the ActionParser in a
 * public final field.
 */
package datasource;

import parser.ActionParser;
import storage.BarcodeStorage;

public final class BarcodeActionDataSource extends app.data.FileExportSource {
    public final ActionParser actionParser;

    public BarcodeActionDataSource(BarcodeStorage storage, ActionParser actionParser) {
        super(storage);
        this.actionParser = actionParser;
    }
}
