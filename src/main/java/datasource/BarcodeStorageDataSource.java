/*
 * Passes the barcode storage to the BarcodeExportSource superclass and adds nothing.
 */
package datasource;

public final class BarcodeStorageDataSource extends app.data.BarcodeExportSource {
    public BarcodeStorageDataSource(storage.BarcodeStorage storage) {
        super(storage);
    }
}
