package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateBarcodeContents implements kotlin.jvm.functions.Function1 {
    public final String contents;
    public final String name;
    public final long scanDate;
    public final String type;

    /**
     * Argument order is contents, type, name, scanDate. format_name and error_correction_level are
     * never changed here.
     */
    public UpdateBarcodeContents(String str, String str2, String str3, long j2) {
        this.contents = str;
        this.type = str2;
        this.name = str3;
        this.scanDate = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.contents;
        String str2 = this.type;
        String str3 = this.name;
        long j2 = this.scanDate;
        Database database = (Database) obj;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor cursorPrepare = database.prepare("UPDATE Barcode SET contents = ?, type = ?, name = ? WHERE scan_date = ?");
        try {
            cursorPrepare.bindText(str, 1);
            cursorPrepare.bindText(str2, 2);
            cursorPrepare.bindText(str3, 3);
            cursorPrepare.bindLong(4, j2);
            cursorPrepare.step();
            // The changed-row count is read after step(). It is 0 when no row has this scan_date
            // and at most 1, because scan_date is the primary key.
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            cursorPrepare.close();
        }
    }
}
