package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


/**
 * Changes only the type of the barcode keyed by scanDate; every other column stays as stored.
 */
public final class UpdateBarcodeType implements kotlin.jvm.functions.Function1 {
    public final long scanDate;
    public final String type;

    public UpdateBarcodeType(String str, long j2) {
        this.type = str;
        this.scanDate = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.type;
        long j2 = this.scanDate;
        Database database = (Database) obj;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor cursorPrepare = database.prepare("UPDATE Barcode SET type = ? WHERE scan_date = ?");
        try {
            cursorPrepare.bindText(str, 1);
            cursorPrepare.bindLong(2, j2);
            cursorPrepare.step();
            // The changed-row count is read after step(): 0 if no barcode has that scan_date,
            // otherwise 1.
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            cursorPrepare.close();
        }
    }
}
