package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateBarcodeTypeAndName implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final long scanDate;
    public final String type;

    /**
     * Argument order is type, name, scanDate, matching the bind order below. contents, format_name
     * and error_correction_level stay as stored.
     */
    public UpdateBarcodeTypeAndName(String str, String str2, long j2) {
        this.type = str;
        this.name = str2;
        this.scanDate = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.type;
        String str2 = this.name;
        long j2 = this.scanDate;
        Database database = (Database) obj;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor cursorPrepare = database.prepare("UPDATE Barcode SET type = ?, name = ? WHERE scan_date = ?");
        try {
            cursorPrepare.bindText(str, 1);
            cursorPrepare.bindText(str2, 2);
            cursorPrepare.bindLong(3, j2);
            cursorPrepare.step();
            // A result of 0 means no barcode has this scan_date; the primary key caps the count at
            // 1.
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            cursorPrepare.close();
        }
    }
}
