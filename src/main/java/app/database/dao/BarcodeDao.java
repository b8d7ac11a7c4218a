/*
 * Groups the Barcode statement adapters: insertAdapter (kind 2) uses INSERT OR ABORT,
 * replaceAdapter (kind 3) uses INSERT OR REPLACE, and deleteAdapter (kind 1) deletes by scan_date.
 */
package app.database.dao;

import persistence.RoomDatabase;

public final class BarcodeDao {
    public final EntityDeletionAdapter deleteAdapter;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityInsertionAdapter replaceAdapter;

    public BarcodeDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(2);
        this.replaceAdapter = new EntityInsertionAdapter(3);
        this.deleteAdapter = new EntityDeletionAdapter(1);
    }
}
