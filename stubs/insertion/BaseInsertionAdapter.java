// Stand-in for androidx.room's EntityInsertAdapter (R8-renamed copy); insert returns the new
// row id, or -1 when the row was ignored.
package insertion;

import java.util.List;

import font.support.FontUtils;
import sqlite.Cursor;
import sqlite.Database;

public abstract class BaseInsertionAdapter {
    public abstract void bind(Cursor statement, Object entity);

    public abstract String createQuery();

    public final Object insert(Database connection, Object entity) {
        connection.execute(createQuery(), statement -> bind(statement, entity));
        if (FontUtils.getChanges(connection) == 0) return -1L;
        Cursor rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            rowId.step();
            return rowId.getLong(0);
        } finally {
            rowId.close();
        }
    }

    public final void insertAll(Database connection, List entities) {
        for (Object entity : entities) insert(connection, entity);
    }
}
