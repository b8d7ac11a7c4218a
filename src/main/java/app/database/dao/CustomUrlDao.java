/*
 * Holds the database and three entity adapters, all set once in the constructor and never
 * reassigned.
 */
package app.database.dao;

import persistence.RoomDatabase;

public final class CustomUrlDao {
    public final EntityDeletionAdapter deleteAdapter;
    /**
     * CustomUrlSource passes this database to every ta.DBUtil.x call, including the update, which
     * does not use the adapters.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityInsertionAdapter replaceAdapter;

    /** Kind 4 ignores an existing id and kind 5 replaces it; kind 2 deletes by id. */
    public CustomUrlDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(4);
        this.replaceAdapter = new EntityInsertionAdapter(5);
        this.deleteAdapter = new EntityDeletionAdapter(2);
    }
}
