// Stand-in for androidx.room's invalidation-tracker state (R8-renamed copy).
package persistence;

public final class InvalidationState {
    public final InvalidationConfig config = new InvalidationConfig();
    public final SyncFlag syncFlag = config.syncFlag;
}
