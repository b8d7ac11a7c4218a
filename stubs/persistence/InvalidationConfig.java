// Stand-in for androidx.room's invalidation-tracker settings (R8-renamed copy).
package persistence;

public final class InvalidationConfig {
    public final boolean tempTablesSupported = true;
    public final SyncFlag syncFlag = new SyncFlag();
}
