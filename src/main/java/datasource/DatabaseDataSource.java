/*
 * Holds the app database in a public final field and does nothing else.
 */
package datasource;

import database.AppDatabase;

public final class DatabaseDataSource {
    public final AppDatabase database;

    public DatabaseDataSource(AppDatabase database) {
        this.database = database;
    }
}
