/*
 * Sets the type of the barcode whose scan_date matches and returns the Integer from
 * FontUtils.getChanges for the connection. That value is read after the single step and before the
 * statement is closed in finally.
 */
package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateBarcodeType implements kotlin.jvm.functions.Function1 {
    public final long scanDate;
    public final String type;

    public UpdateBarcodeType(String type, long scanDate) {
        this.type = type;
        this.scanDate = scanDate;
    }

    @Override
    public final Object invoke(Object connection) {
        Database database = (Database) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor statement = database.prepare("UPDATE Barcode SET type = ? WHERE scan_date = ?");
        try {
            statement.bindText(this.type, 1);
            // scan_date is the primary key, so at most one row is touched.
            statement.bindLong(2, this.scanDate);
            statement.step();
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            statement.close();
        }
    }
}
