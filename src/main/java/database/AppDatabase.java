package database;

import persistence.RoomDatabase;

/** The app's database: scan history, banks and custom search URLs. */
public abstract class AppDatabase extends RoomDatabase {
}
