// Stand-in merging R8-renamed helpers; execute is androidx.sqlite's SQLiteConnection.execSQL.
package logging;

import sqlite.Cursor;
import sqlite.Database;

public final class CameraLogger {
    public static void execute(Database connection, String sql) {
        Cursor statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
