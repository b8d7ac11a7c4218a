// Stand-in for androidx.room's InvalidationTracker.Observer (R8-renamed copy).
package app.database.util;

import java.util.Set;

public abstract class InvalidationObserver {
    public final String[] tables;

    public InvalidationObserver(String[] tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set tables);
}
