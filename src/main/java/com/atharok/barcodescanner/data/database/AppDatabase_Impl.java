/*
 * Provides the app's database with three tables and lazily built DAOs: each accessor creates its
 * DAO through DaoFactory on its first call, with key 0, 1 or 2, and returns that same instance
 * afterwards.
 */
package com.atharok.barcodescanner.data.database;

import android.content.Context;

import app.database.dao.AppDatabaseOpenDelegate;
import app.database.dao.BankDao;
import app.database.dao.BarcodeDao;
import app.database.dao.CustomUrlDao;
import app.database.dao.DaoFactory;
import database.AppDatabase;
import schema.Delegate;

public final class AppDatabase_Impl extends AppDatabase {
    public BarcodeDao barcodeDao;
    public BankDao bankDao;
    public CustomUrlDao customUrlDao;

    /** Opens, or creates, the database file of that name; a null name keeps it in memory. */
    public AppDatabase_Impl(Context context, String name) {
        // Opening happens in the constructor, so the object is ready to use as soon as it is
        // built.
        open(context, name);
    }

    @Override
    public Delegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public String[] tableNames() {
        return new String[]{"Barcode", "Bank", "CustomUrl"};
    }

    /**
     * Synchronized on this database, so two concurrent first calls still build only one DAO; the
     * same lock also guards the other two accessors.
     */
    public synchronized BarcodeDao barcodeDao() {
        if (barcodeDao == null) barcodeDao = (BarcodeDao) new DaoFactory(this, 0).create();
        return barcodeDao;
    }

    public synchronized BankDao bankDao() {
        if (bankDao == null) bankDao = (BankDao) new DaoFactory(this, 1).create();
        return bankDao;
    }

    public synchronized CustomUrlDao customUrlDao() {
        if (customUrlDao == null) customUrlDao = (CustomUrlDao) new DaoFactory(this, 2).create();
        return customUrlDao;
    }
}
