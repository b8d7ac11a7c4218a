// Stand-in for androidx.sqlite's SQLiteConnection (R8-renamed copy), over Android's SQLiteDatabase.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Consumer;

public final class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor prepare(String sql) {
        return new Cursor(db, sql);
    }

    /** Runs one statement that returns no rows, after bind has bound its values. */
    public void execute(String sql, Consumer<Cursor> bind) {
        Cursor statement = prepare(sql);
        try {
            bind.accept(statement);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
