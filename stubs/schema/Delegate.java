// Stand-in for androidx.room's RoomOpenDelegate (R8-renamed copy). onPreMigrate stands where
// Room's onCreate is, dropFtsSyncTriggers where its onPreMigrate is.
package schema;

import sqlite.Database;
import validation.ValidationResult;

public abstract class Delegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public Delegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Database connection);

    public abstract void dropAllTables(Database connection);

    public abstract void onPreMigrate(Database connection);

    public abstract void onOpen(Database connection);

    public abstract void onPostMigrate(Database connection);

    public abstract void dropFtsSyncTriggers(Database connection);

    public abstract ValidationResult validateSchema(Database connection);
}
