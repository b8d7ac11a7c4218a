// Stand-in for helpers R8 merged into one class; read is androidx.room's TableInfo.read,
// parametersOf Koin's.
package app.util;

import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import font.support.CursorUtils;
import metadata.Column;
import metadata.TableInfo;
import sqlite.Cursor;
import sqlite.Database;

public final class IntentFactory {
    public static org.koin.core.parameter.ParametersHolder parametersOf(Object... values) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }

    public static TableInfo read(Database connection, String tableName) {
        Map columns = new LinkedHashMap();
        Cursor cursor = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = CursorUtils.getColumnIndex(cursor, "name");
            int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
            int notNullIndex = CursorUtils.getColumnIndex(cursor, "notnull");
            int pkIndex = CursorUtils.getColumnIndex(cursor, "pk");
            int defaultIndex = CursorUtils.getColumnIndex(cursor, "dflt_value");
            while (cursor.step()) {
                String name = cursor.getText(nameIndex);
                columns.put(name, new Column((int) cursor.getLong(pkIndex), 2, name, cursor.getText(typeIndex),
                        cursor.isNull(defaultIndex) ? null : cursor.getText(defaultIndex), cursor.getLong(notNullIndex) != 0));
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(tableName, columns, new LinkedHashSet(), new LinkedHashSet());
    }

    public static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent createViewIntent(String link) {
        return createIntent(link);
    }
}
