// Stand-in for androidx.sqlite's SQLiteConnection (R8-renamed copy), over Android's SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor prepare(String sql) {
        return new Cursor(db, sql);
    }
}
