/*
 * Describes the three-table schema to the persistence layer and runs the per-connection setup
 * around it. createAllTables builds Barcode, Bank and CustomUrl plus room_master_table,
 * dropAllTables removes the three entity tables, and validateSchema builds the expected column
 * layout of each table and compares it with what the connection reports. onOpen prepares the
 * room_table_modification_log table and marks the shared sync flag dirty. dropFtsSyncTriggers
 * removes triggers by a name prefix. Table names, columns and primary keys are written separately
 * in createAllTables and validateSchema, so a change to one must be copied into the other.
 */
package app.database.dao;

import kotlin.text.StringsKt;
import com.atharok.barcodescanner.data.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import persistence.InvalidationConfig;
import persistence.InvalidationState;
import persistence.SyncFlag;

import metadata.Column;
import metadata.TableInfo;

import sqlite.Cursor;
import sqlite.Database;

import ui.compat.ViewUtils;

import schema.Delegate;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;

import app.util.IntentFactory;


import validation.ValidationResult;

import logging.CameraLogger;

import collections.ModifiableListIterator;

public final class AppDatabaseOpenDelegate extends Delegate {
    /**
     * Source of the invalidation state that onOpen reads and updates.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // The first string is the same text that createAllTables writes as identity_hash, so a
        // schema change means changing both places together.
        super(4, "3e202afd048124f4596a0dfb52ed0de5", "393970a67aabc37938877f1c1b373988");
        this.database = database;
    }

    @Override
    public final void createAllTables(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // scan_date alone is the primary key, so two barcodes with the same scan_date cannot both
        // be stored; what happens on a clash depends on the conflict clause of the insert used.
        CameraLogger.execute(connection, "CREATE TABLE IF NOT EXISTS `Barcode` (`contents` TEXT NOT NULL, `format_name` TEXT NOT NULL, `scan_date` INTEGER NOT NULL, `type` TEXT NOT NULL, `error_correction_level` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`scan_date`))");
        // iban is the key, so a second bank with the same iban collides with the stored one
        // whatever its name or bic.
        CameraLogger.execute(connection, "CREATE TABLE IF NOT EXISTS `Bank` (`name` TEXT NOT NULL, `bic` TEXT NOT NULL, `iban` TEXT NOT NULL, PRIMARY KEY(`iban`))");
        // AUTOINCREMENT gives a new CustomUrl a fresh id whenever the insert leaves id NULL.
        CameraLogger.execute(connection, "CREATE TABLE IF NOT EXISTS `CustomUrl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL)");
        CameraLogger.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so running createAllTables again
        // overwrites the stored hash instead of adding a row.
        CameraLogger.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e202afd048124f4596a0dfb52ed0de5')");
    }

    @Override
    public final void dropAllTables(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the three entity tables are dropped; room_master_table and the modification log are
        // left in place.
        CameraLogger.execute(connection, "DROP TABLE IF EXISTS `Barcode`");
        CameraLogger.execute(connection, "DROP TABLE IF EXISTS `Bank`");
        CameraLogger.execute(connection, "DROP TABLE IF EXISTS `CustomUrl`");
    }

    /**
     * Does nothing beyond the null check; onPostMigrate below behaves the same way.
     */
    @Override
    public final void onPreMigrate(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(Database connection) {
        boolean queryOnly;
        Intrinsics.checkNotNullParameter(connection, "connection");
        InvalidationState invalidationState = this.database.getInvalidationState();
        InvalidationConfig invalidationConfig = invalidationState.config;
        // getClass() only forces a NullPointerException if the config is null, before the
        // connection is used.
        invalidationConfig.getClass();
        Cursor cursor = connection.prepare("PRAGMA query_only");
        try {
            cursor.step();
            queryOnly = cursor.getBoolean();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                FontUtils.closeSafely(cursor, error);
            }
        }
        FontUtils.closeSafely(cursor, null);
        if (!queryOnly) {
            CameraLogger.execute(connection, "PRAGMA temp_store = MEMORY");
            CameraLogger.execute(connection, "PRAGMA recursive_triggers = 1");
            // Dropping first means each open starts with an empty log instead of keeping rows from
            // an earlier connection.
            CameraLogger.execute(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (invalidationConfig.tempTablesSupported) {
                CameraLogger.execute(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // Without temp table support, the same statement is used with TEMP removed, so
                // "CREATE TEMP TABLE" becomes "CREATE  TABLE" and the log is an ordinary table.
                // The replace is case sensitive, so only the keyword matches.
                String strReplace = "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)";
                CameraLogger.execute(connection, StringsKt.replace(strReplace, "TEMP", "", false));
            }
            SyncFlag syncFlag = invalidationConfig.syncFlag;
            // dirty is written while holding syncFlag.lock, so any code that reads it under the
            // same lock sees the new value.
            ReentrantLock reentrantLock = syncFlag.lock;
            reentrantLock.lock();
            try {
                syncFlag.dirty = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (invalidationState.syncFlag) {
        }
    }

    @Override
    public final void onPostMigrate(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void dropFtsSyncTriggers(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Trigger names are gathered and the cursor is closed before any DROP runs, so the read of
        // sqlite_master is finished before triggers are removed.
        ua.c_2 triggerNames = new ua.c_2(10);
        Cursor cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                FontUtils.closeSafely(cursor, error);
            }
        }
        FontUtils.closeSafely(cursor, null);
        ListIterator triggerIterator = ViewUtils.resolveOrDefault(triggerNames).listIterator(0);
        while (true) {
            ModifiableListIterator modifiableListIterator = (ModifiableListIterator) triggerIterator;
            if (!modifiableListIterator.hasNext()) {
                return;
            }
            String triggerName = (String) modifiableListIterator.next();
            // The prefix match is case sensitive, and triggers with any other name are left
            // untouched.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                CameraLogger.execute(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult validateSchema(Database connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Each table is built as an expected TableInfo in column order and compared with the one
        // IntentFactory.read returns. The first mismatch is returned at once, so Bank and
        // CustomUrl are not checked when Barcode differs.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("contents", new Column(0, 1, "contents", "TEXT", null, true));
        linkedHashMap.put("format_name", new Column(0, 1, "format_name", "TEXT", null, true));
        // The first Column argument is 1 only for the column that createAllTables names as PRIMARY
        // KEY: scan_date here, iban for Bank and id for CustomUrl.
        linkedHashMap.put("scan_date", new Column(1, 1, "scan_date", "INTEGER", null, true));
        linkedHashMap.put("type", new Column(0, 1, "type", "TEXT", null, true));
        linkedHashMap.put("error_correction_level", new Column(0, 1, "error_correction_level", "TEXT", null, true));
        linkedHashMap.put("name", new Column(0, 1, "name", "TEXT", null, true));
        TableInfo tableInfo = new TableInfo("Barcode", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoRead = IntentFactory.read(connection, "Barcode");
        if (!tableInfo.equals(tableInfoRead)) {
            // The failure message carries both layouts, so the difference can be read directly
            // from the result.
            return new ValidationResult(false, "Barcode(com.atharok.barcodescanner.domain.entity.barcode.Barcode).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("name", new Column(0, 1, "name", "TEXT", null, true));
        linkedHashMap2.put("bic", new Column(0, 1, "bic", "TEXT", null, true));
        linkedHashMap2.put("iban", new Column(1, 1, "iban", "TEXT", null, true));
        TableInfo tableInfo2 = new TableInfo("Bank", linkedHashMap2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoRead2 = IntentFactory.read(connection, "Bank");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new ValidationResult(false, "Bank(com.atharok.barcodescanner.domain.entity.bank.Bank).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new Column(1, 1, "id", "INTEGER", null, true));
        linkedHashMap3.put("name", new Column(0, 1, "name", "TEXT", null, true));
        linkedHashMap3.put("url", new Column(0, 1, "url", "TEXT", null, true));
        TableInfo tableInfo3 = new TableInfo("CustomUrl", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo tableInfoRead3 = IntentFactory.read(connection, "CustomUrl");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new ValidationResult(false, "CustomUrl(com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        // Reached only when all three tables match; a success carries no message.
        return new ValidationResult(true, null);
    }
}
