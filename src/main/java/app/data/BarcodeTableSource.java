/*
 * Turns each history operation into an operation object and passes it, with the caller's
 * continuation and the DAO's database, to ta.DBUtil.x, returning whatever that call returns.
 * Inserts and deletes build BarcodeOperation or BarcodeListOperation around the DAO itself. The
 * lookup and the three updates build query objects from plain values and use the DAO only for its
 * database.
 */
package app.data;

import app.database.dao.BarcodeDao;
import app.database.dao.BarcodeListOperation;
import app.database.dao.BarcodeOperation;
import app.database.dao.FindBarcodeByScanDate;
import app.database.dao.UpdateBarcodeContents;
import app.database.dao.UpdateBarcodeType;
import app.database.dao.UpdateBarcodeTypeAndName;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.List;

/** The scan history table, through its DAO's operations. */
public class BarcodeTableSource {
    public final BarcodeDao dao;

    public BarcodeTableSource(BarcodeDao dao) {
        this.dao = dao;
    }

    /** Fails when a scan with the same scan date is stored already. */
    public final Object insert(Barcode barcode, ya.Continuation continuation) {
        // Kind 0 of BarcodeOperation inserts here, and kind 1 deletes in the method below.
        return ta.DBUtil.x(new BarcodeOperation(dao, barcode, 0), continuation, dao.database, false, true);
    }

    public final Object delete(Barcode barcode, ya.Continuation continuation) {
        return ta.DBUtil.x(new BarcodeOperation(dao, barcode, 1), continuation, dao.database, false, true);
    }

    public final Object deleteAll(List barcodes, ya.Continuation continuation) {
        return ta.DBUtil.x(new BarcodeListOperation(dao, barcodes, 0), continuation, dao.database, false, true);
    }

    /** The scan of that date, or null. */
    public final Object find(long scanDate, ya.Continuation continuation) {
        // The only call here that passes true and then false to DBUtil.x; every write passes false
        // and then true.
        return ta.DBUtil.x(new FindBarcodeByScanDate(scanDate), continuation, dao.database, true, false);
    }

    /** These return the number of rows changed. */
    public final Object updateContents(String contents, String type, String name, long scanDate, ya.Continuation continuation) {
        // Each update gets the scan date as the only value naming the scan, the same as find; the
        // insert rule above keeps that date unique in the table.
        return ta.DBUtil.x(new UpdateBarcodeContents(contents, type, name, scanDate), continuation, dao.database, false, true);
    }

    public final Object updateTypeAndName(String type, String name, long scanDate, ya.Continuation continuation) {
        return ta.DBUtil.x(new UpdateBarcodeTypeAndName(type, name, scanDate), continuation, dao.database, false, true);
    }

    public final Object updateType(String type, long scanDate, ya.Continuation continuation) {
        return ta.DBUtil.x(new UpdateBarcodeType(type, scanDate), continuation, dao.database, false, true);
    }
}
