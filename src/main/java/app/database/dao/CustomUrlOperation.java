/*
 * Runs one CustomUrl action on a connection passed in as Object. Kind 0 deletes the given
 * CustomUrl through the DAO's deleteAdapter, and any other kind inserts it through insertAdapter.
 * This is the reverse of BankOperation and BarcodeOperation, where 0 inserts. Casting anything but
 * a Database fails with ClassCastException, and the adapter's result is returned as it is.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.customUrl.CustomUrl;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

public final class CustomUrlOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CustomUrlDao dao;
    public final CustomUrl url;

    public CustomUrlOperation(CustomUrlDao dao, CustomUrl url, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.url = url;
    }

    @Override
    public final Object invoke(Object connection) {
        CustomUrl customUrl = this.url;
        CustomUrlDao customUrlDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return customUrlDao.deleteAdapter.delete(database, customUrl);
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return customUrlDao.insertAdapter.insert(database, customUrl);
        }
    }
}
