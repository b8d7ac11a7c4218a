/*
 * Passes the barcode DAO to the BarcodeTableSource superclass and adds nothing.
 */
package datasource;

public final class BarcodeDataSource extends app.data.BarcodeTableSource {
    public BarcodeDataSource(app.database.dao.BarcodeDao dao) {
        super(dao);
    }
}
