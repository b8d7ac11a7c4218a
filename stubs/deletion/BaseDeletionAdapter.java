// Stand-in for androidx.room's EntityDeleteOrUpdateAdapter (R8-renamed copy); returns the
// number of rows changed.
package deletion;

import java.util.List;

import font.support.FontUtils;
import sqlite.Cursor;
import sqlite.Database;

public abstract class BaseDeletionAdapter {
    public abstract void bind(Cursor statement, Object entity);

    public abstract String createQuery();

    /**
     * This binds and runs even a null entity, where Room's handle returns 0 for it.
     */
    public final Object delete(Database connection, Object entity) {
        connection.execute(createQuery(), statement -> bind(statement, entity));
        return FontUtils.getChanges(connection);
    }

    public final Object deleteAll(Database connection, List entities) {
        int total = 0;
        for (Object entity : entities) total += (Integer) delete(connection, entity);
        return total;
    }
}
