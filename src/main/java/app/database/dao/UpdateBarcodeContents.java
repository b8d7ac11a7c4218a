/*
 * Rewrites contents, type and name of the barcode identified by scan_date, leaving format_name and
 * error_correction_level as stored. Returns the Integer that FontUtils.getChanges reports for the
 * connection.
 */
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

    public UpdateBarcodeContents(String contents, String type, String name, long scanDate) {
        this.contents = contents;
        this.type = type;
        this.name = name;
        this.scanDate = scanDate;
    }

    @Override
    public final Object invoke(Object connection) {
        Database database = (Database) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor statement = database.prepare("UPDATE Barcode SET contents = ?, type = ?, name = ? WHERE scan_date = ?");
        try {
            // The constructor order contents, type, name, scanDate matches placeholders 1 to 4. A
            // scan_date with no stored row updates nothing.
            statement.bindText(this.contents, 1);
            statement.bindText(this.type, 2);
            statement.bindText(this.name, 3);
            statement.bindLong(4, this.scanDate);
            statement.step();
            // getChanges is read after the single step and before the statement is closed in
            // finally.
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            statement.close();
        }
    }
}
