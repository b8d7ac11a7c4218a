// Stand-in for androidx.sqlite's SQLiteStatement (R8-renamed copy): queries step through a
// cursor, other statements run once on the first step().
package sqlite;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class Cursor implements AutoCloseable {
    public final SQLiteDatabase db;
    public final String sql;
    public final ArrayList<Object> bindings = new ArrayList<>();
    public android.database.Cursor rows;

    public Cursor(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /**
     * Takes the value before the index, the reverse of androidx.sqlite's bindText(index, value).
     */
    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void bind(int index, Object value) {
        while (bindings.size() < index) bindings.add(null);
        bindings.set(index - 1, value);
    }

    public boolean step() {
        String verb = sql.trim().toUpperCase();
        if (!verb.startsWith("SELECT") && !verb.startsWith("PRAGMA")) {
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindAll(statement);
                statement.execute();
            } finally {
                statement.close();
            }
            return false;
        }
        return query().moveToNext();
    }

    public void bindAll(SQLiteProgram program) {
        for (int i = 0; i < bindings.size(); i++) {
            Object value = bindings.get(i);
            if (value == null) program.bindNull(i + 1);
            else if (value instanceof Long) program.bindLong(i + 1, (Long) value);
            else program.bindString(i + 1, value.toString());
        }
    }

    public long getLong(int index) {
        return rows.getLong(index);
    }

    public String getText(int index) {
        return rows.getString(index);
    }

    public boolean isNull(int index) {
        return rows.isNull(index);
    }

    public boolean getBoolean() {
        // Always reads column 0, while androidx.sqlite's getBoolean takes the column index to
        // read.
        return rows.getLong(0) != 0;
    }

    public int getColumnCount() {
        return query().getColumnCount();
    }

    public String getColumnName(int index) {
        return query().getColumnName(index);
    }

    // Opens the rows of a query once; the bindings made so far go with it.
    public android.database.Cursor query() {
        if (rows == null) {
            rows = db.rawQueryWithFactory((database, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return rows;
    }

    @Override
    public void close() {
        if (rows != null) rows.close();
    }
}
