package app.database.dao;

import java.util.List;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Kind 0 deletes each listed barcode by scan_date. Any other kind writes them with INSERT OR
 * REPLACE, so a barcode sharing a scan_date overwrites the stored one, and returns
 * Unit.INSTANCE.
 */
public final class BarcodeListOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BarcodeDao dao;
    public final List items;

    public BarcodeListOperation(BarcodeDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connection) {
        List list = this.items;
        BarcodeDao barcodeDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return barcodeDao.deleteAdapter.deleteAll(database, list);
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                barcodeDao.replaceAdapter.insertAll(database, list);
                return Unit.INSTANCE;
        }
    }
}
