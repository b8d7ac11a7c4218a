package app.database.dao;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import sqlite.Cursor;
import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

import font.support.CursorUtils;

/**
 * Looks up one barcode by its scan_date key and returns it, or null when no row matches.
 */
public final class FindBarcodeByScanDate implements kotlin.jvm.functions.Function1 {
    public final long scanDate;

    public FindBarcodeByScanDate(long j2) {
        this.scanDate = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        long j2 = this.scanDate;
        Database database = (Database) obj;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor cursorPrepare = database.prepare("SELECT * FROM Barcode WHERE scan_date = ? LIMIT 1");
        try {
            cursorPrepare.bindLong(1, j2);
            // Columns are located by name, so the column order of SELECT * does not matter. The
            // key must be bound before the first step().
            int columnIndex = CursorUtils.getColumnIndex(cursorPrepare, "contents");
            int columnIndex2 = CursorUtils.getColumnIndex(cursorPrepare, "format_name");
            int columnIndex3 = CursorUtils.getColumnIndex(cursorPrepare, "scan_date");
            int columnIndex4 = CursorUtils.getColumnIndex(cursorPrepare, "type");
            int columnIndex5 = CursorUtils.getColumnIndex(cursorPrepare, "error_correction_level");
            int columnIndex6 = CursorUtils.getColumnIndex(cursorPrepare, "name");
            Barcode barcode = null;
            // A single step is enough, because the primary key and LIMIT 1 allow at most one row.
            if (cursorPrepare.step()) {
                barcode = new Barcode(cursorPrepare.getText(columnIndex), cursorPrepare.getText(columnIndex2), cursorPrepare.getLong(columnIndex3), cursorPrepare.getText(columnIndex4), cursorPrepare.getText(columnIndex5), cursorPrepare.getText(columnIndex6));
            }
            return barcode;
        } finally {
            cursorPrepare.close();
        }
    }
}
