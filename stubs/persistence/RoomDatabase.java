// Stand-in for androidx.room's RoomDatabase (R8-renamed copy): opens the SQLite file, runs the
// open delegate's create, migrate and open steps, and runs operations on the connection.
package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.util.InvalidationTracker;
import schema.Delegate;
import sqlite.Cursor;
import sqlite.Database;
import validation.ValidationResult;

public abstract class RoomDatabase {
    public final InvalidationState invalidationState = new InvalidationState();
    public Database connection;
    public InvalidationTracker tracker;

    public abstract Delegate createOpenDelegate();

    public abstract String[] tableNames();

    public final InvalidationTracker d() {
        return tracker;
    }

    public final InvalidationState getInvalidationState() {
        return invalidationState;
    }

    /** A null name opens a database in memory. */
    public final void open(Context context, String name) {
        SQLiteDatabase db = name == null ? SQLiteDatabase.create(null) : context.openOrCreateDatabase(name, 0, null);
        connection = new Database(db);
        tracker = new InvalidationTracker(this, tableNames());
        Delegate delegate = createOpenDelegate();
        int version = db.getVersion();
        if (version != delegate.version) {
            db.beginTransaction();
            try {
                if (version == 0) {
                    delegate.createAllTables(connection);
                    // Room's create path calls the delegate's onCreate after createAllTables; this
                    // stub calls onPreMigrate instead.
                    delegate.onPreMigrate(connection);
                } else {
                    // No migrations are kept: the tables are dropped and made again.
                    delegate.dropFtsSyncTriggers(connection);
                    // Room would run registered migrations here, or drop only when destructive
                    // fallback is allowed, with no validation after a drop; this stub always
                    // drops, recreates and validates.
                    delegate.dropAllTables(connection);
                    delegate.createAllTables(connection);
                    ValidationResult result = delegate.validateSchema(connection);
                    if (!result.isValid) {
                        throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
                    }
                    delegate.onPostMigrate(connection);
                }
                db.setVersion(delegate.version);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        checkIdentity(delegate);
        delegate.onOpen(connection);
    }

    public final void checkIdentity(Delegate delegate) {
        Cursor master = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
        boolean hasMaster;
        try {
            master.bindText("room_master_table", 1);
            hasMaster = master.step();
        } finally {
            master.close();
        }
        if (hasMaster) {
            Cursor hash = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1");
            String identity = null;
            try {
                hash.bindLong(1, 42);
                if (hash.step()) identity = hash.getText(0);
            } finally {
                hash.close();
            }
            if (!delegate.identityHash.equals(identity) && !delegate.legacyIdentityHash.equals(identity)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        } else {
            ValidationResult result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(connection);
            // Room writes room_master_table and its identity hash at this point; this stub calls
            // createAllTables instead.
            delegate.createAllTables(connection);
        }
    }

    /** Runs the block on the connection; after a write, observers of changed tables are told. */
    public final Object perform(boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        Object result;
        if (inTransaction) {
            connection.db.beginTransaction();
            try {
                result = block.invoke(connection);
                connection.db.setTransactionSuccessful();
            } finally {
                connection.db.endTransaction();
            }
        } else {
            result = block.invoke(connection);
        }
        if (!readOnly) tracker.refresh();
        return result;
    }

    public final void close() {
        connection.db.close();
    }
}
