/*
 * Sets type and name of the barcode identified by scan_date, leaving contents and the other
 * columns as stored. Returns the Integer from FontUtils.getChanges for the connection.
 */
package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateBarcodeTypeAndName implements kotlin.jvm.functions.Function1 {
    public final String name;
    public final long scanDate;
    public final String type;

    public UpdateBarcodeTypeAndName(String type, String name, long scanDate) {
        this.type = type;
        this.name = name;
        this.scanDate = scanDate;
    }

    @Override
    public final Object invoke(Object connection) {
        Database database = (Database) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor statement = database.prepare("UPDATE Barcode SET type = ?, name = ? WHERE scan_date = ?");
        try {
            statement.bindText(this.type, 1);
            statement.bindText(this.name, 2);
            statement.bindLong(3, this.scanDate);
            // The update runs with one step, and the statement is closed in finally even if
            // binding or stepping throws.
            statement.step();
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            statement.close();
        }
    }
}
