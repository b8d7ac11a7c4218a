/*
 * Looks up the Barcode whose scan_date equals the given value and returns it, or returns null when
 * no row matches.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import sqlite.Cursor;
import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

import font.support.CursorUtils;

public final class FindBarcodeByScanDate implements kotlin.jvm.functions.Function1 {
    public final long scanDate;

    public FindBarcodeByScanDate(long scanDate) {
        this.scanDate = scanDate;
    }

    @Override
    public final Object invoke(Object connection) {
        Database database = (Database) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor statement = database.prepare("SELECT * FROM Barcode WHERE scan_date = ? LIMIT 1");
        try {
            statement.bindLong(1, this.scanDate);
            // Column positions are looked up by name, so the result does not depend on the column
            // order that SELECT * produces.
            int columnIndex = CursorUtils.getColumnIndex(statement, "contents");
            int columnIndex2 = CursorUtils.getColumnIndex(statement, "format_name");
            int columnIndex3 = CursorUtils.getColumnIndex(statement, "scan_date");
            int columnIndex4 = CursorUtils.getColumnIndex(statement, "type");
            int columnIndex5 = CursorUtils.getColumnIndex(statement, "error_correction_level");
            int columnIndex6 = CursorUtils.getColumnIndex(statement, "name");
            Barcode barcode = null;
            // Only one step is taken; LIMIT 1 and the scan_date primary key both mean there is at
            // most one row.
            if (statement.step()) {
                barcode = new Barcode(statement.getText(columnIndex), statement.getText(columnIndex2), statement.getLong(columnIndex3), statement.getText(columnIndex4), statement.getText(columnIndex5), statement.getText(columnIndex6));
            }
            return barcode;
        } finally {
            statement.close();
        }
    }
}
