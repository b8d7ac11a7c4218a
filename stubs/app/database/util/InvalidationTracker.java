// Stand-in for androidx.room's InvalidationTracker (R8-renamed copy): triggers log each write to
// an observed table in room_table_modification_log; refresh() reads the log and tells observers.
package app.database.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.CameraLogger;
import persistence.RoomDatabase;
import persistence.SyncFlag;
import sqlite.Cursor;
import sqlite.Database;

public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;
    public final CopyOnWriteArrayList<InvalidationObserver> observers = new CopyOnWriteArrayList<>();
    public final Set<RoomTrackingLiveData> liveQueries = ConcurrentHashMap.newKeySet();

    public InvalidationTracker(RoomDatabase database, String[] tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    /** A LiveData of the query's result, run again when one of the tables changes. */
    public RoomTrackingLiveData a(String[] tables, kotlin.jvm.functions.Function1 query) {
        return new RoomTrackingLiveData(this, tables, query);
    }

    public void addObserver(InvalidationObserver observer) {
        // Table names are not checked here, unlike Room, which throws IllegalArgumentException for
        // an observer naming a table the database does not have.
        observers.add(observer);
        database.getInvalidationState().syncFlag.dirty = true;
        syncTables(this, null);
    }

    public void removeObserver(InvalidationObserver observer) {
        // Triggers stay in place here after the last observer of a table is removed, unlike Room,
        // which drops them on its next sync.
        observers.remove(observer);
    }

    public static Object syncTables(InvalidationTracker tracker, Object continuation) {
        SyncFlag flag = tracker.database.getInvalidationState().syncFlag;
        flag.lock.lock();
        try {
            if (!flag.dirty) return kotlin.Unit.INSTANCE;
            Database connection = tracker.database.connection;
            for (int id = 0; id < tracker.tableNames.length; id++) {
                String table = tracker.tableNames[id];
                long tableId = id;
                connection.execute("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", log -> log.bindLong(1, tableId));
                for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                    CameraLogger.execute(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + operation
                            + "` AFTER " + operation + " ON `" + table + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                            + id + " AND invalidated = 0; END");
                }
            }
            flag.dirty = false;
            return kotlin.Unit.INSTANCE;
        } finally {
            flag.lock.unlock();
        }
    }

    public void refresh() {
        if (observers.isEmpty()) return;
        Database connection = database.connection;
        Set<String> changed = new LinkedHashSet<>();
        Cursor log = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?");
        try {
            log.bindLong(1, 1);
            while (log.step()) changed.add(tableNames[(int) log.getLong(0)]);
        } finally {
            log.close();
        }
        if (changed.isEmpty()) return;
        connection.execute("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?", reset -> {
            reset.bindLong(1, 0);
            reset.bindLong(2, 1);
        });
        for (InvalidationObserver observer : observers) {
            Set<String> hit = new LinkedHashSet<>(Arrays.asList(observer.tables));
            hit.retainAll(changed);
            if (!hit.isEmpty()) observer.onInvalidated(hit);
        }
    }

    public void refreshLiveQueries() {
        for (RoomTrackingLiveData query : liveQueries) query.refresh();
    }
}
