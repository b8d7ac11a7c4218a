/*
 * Runs one Barcode action on a connection passed in as Object. Kind 0 inserts with INSERT OR
 * ABORT, so a barcode whose scan_date is already stored makes the insert fail instead of replacing
 * the row. Any other kind deletes the row with that scan_date. The adapter's result is returned
 * unchanged.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

public final class BarcodeOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BarcodeDao dao;
    public final Barcode barcode;

    public BarcodeOperation(BarcodeDao dao, Barcode barcode, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.barcode = barcode;
    }

    @Override
    public final Object invoke(Object connection) {
        Barcode barcode = this.barcode;
        BarcodeDao barcodeDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return barcodeDao.insertAdapter.insert(database, barcode);
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return barcodeDao.deleteAdapter.delete(database, barcode);
        }
    }
}
