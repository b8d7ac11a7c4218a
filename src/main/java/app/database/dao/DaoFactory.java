/*
 * Builds a DAO on the database according to kind: 0 gives a BarcodeDao, 1 a BankDao, and any other
 * value a CustomUrlDao. Each create() call returns a new instance, so callers that want a single
 * DAO must keep the first one.
 */
package app.database.dao;

import com.atharok.barcodescanner.data.database.AppDatabase_Impl;

import functions.Provider;

public final class DaoFactory implements Provider {
    public final int kind;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new BarcodeDao(this.database);
            case 1:
                return new BankDao(this.database);
            default:
                return new CustomUrlDao(this.database);
        }
    }
}
