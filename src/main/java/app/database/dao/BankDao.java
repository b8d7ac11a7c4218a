/*
 * Groups the Bank statement adapters over one database: insertAdapter (kind 0) uses INSERT OR
 * IGNORE, replaceAdapter (kind 1) uses INSERT OR REPLACE, and deleteAdapter (kind 0) deletes by
 * iban.
 */
package app.database.dao;

import persistence.RoomDatabase;

public final class BankDao {
    public final EntityDeletionAdapter deleteAdapter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityInsertionAdapter replaceAdapter;

    public BankDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(0);
        this.replaceAdapter = new EntityInsertionAdapter(1);
        this.deleteAdapter = new EntityDeletionAdapter(0);
    }
}
