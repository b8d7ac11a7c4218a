/*
 * Given a database connection, reads one whole table into a new list chosen by kind: 14 reads Bank
 * rows, 16 reads Barcode rows newest first, and any other kind reads CustomUrl rows. Each branch
 * prepares its statement, looks up the column indexes by name once, steps through every row
 * building one entity each, and closes the cursor in a finally block. An empty table gives an
 * empty list, never null.
 */
package app.lambdas;

import com.atharok.barcodescanner.domain.entity.bank.Bank;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import java.util.ArrayList;
import java.util.List;

import font.support.CursorUtils;
import sqlite.Cursor;
import sqlite.Database;

/** Reads a whole table as a list: kind 14 Bank, 16 Barcode, 17 CustomUrl. */
public final class TableQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public TableQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Database connection = (Database) obj;
        List list = new ArrayList();
        // Only 14 and 16 are matched, so any other value, 17 included, falls to default and reads
        // CustomUrl.
        switch (kind) {
            case 14: {
                Cursor cursor = connection.prepare("SELECT * FROM Bank");
                try {
                    // Indexes are found by column name, so the table's column order does not
                    // matter, and finding them before the loop means one lookup per column.
                    int name = CursorUtils.getColumnIndex(cursor, "name");
                    int bic = CursorUtils.getColumnIndex(cursor, "bic");
                    int iban = CursorUtils.getColumnIndex(cursor, "iban");
                    while (cursor.step()) {
                        list.add(new Bank(cursor.getText(name), cursor.getText(bic), cursor.getText(iban)));
                    }
                } finally {
                    // Closing in finally frees the statement even when a read or an entity
                    // constructor throws.
                    cursor.close();
                }
                return list;
            }
            case 16: {
                // DESC puts the largest scan_date first, so the most recent scan is at index 0.
                Cursor cursor = connection.prepare("SELECT * FROM Barcode ORDER BY scan_date DESC");
                try {
                    int contents = CursorUtils.getColumnIndex(cursor, "contents");
                    int formatName = CursorUtils.getColumnIndex(cursor, "format_name");
                    int scanDate = CursorUtils.getColumnIndex(cursor, "scan_date");
                    int type = CursorUtils.getColumnIndex(cursor, "type");
                    int level = CursorUtils.getColumnIndex(cursor, "error_correction_level");
                    int name = CursorUtils.getColumnIndex(cursor, "name");
                    while (cursor.step()) {
                        list.add(new Barcode(cursor.getText(contents), cursor.getText(formatName), cursor.getLong(scanDate),
                                cursor.getText(type), cursor.getText(level), cursor.getText(name)));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            default: {
                Cursor cursor = connection.prepare("SELECT * FROM CustomUrl");
                try {
                    int id = CursorUtils.getColumnIndex(cursor, "id");
                    int name = CursorUtils.getColumnIndex(cursor, "name");
                    int url = CursorUtils.getColumnIndex(cursor, "url");
                    while (cursor.step()) {
                        // The id is read as a long and narrowed to int, so a stored value of
                        // 2147483648 would come out as -2147483648.
                        list.add(new CustomUrl((int) cursor.getLong(id), cursor.getText(name), cursor.getText(url)));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }
}
