package app.database.dao;

import java.util.List;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Kind 0 inserts the whole list through replaceAdapter and returns Unit.INSTANCE; any
 * other kind deletes the list. This is the reverse of the Bank and Barcode list operations.
 */
public final class CustomUrlListOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CustomUrlDao dao;
    public final List items;

    public CustomUrlListOperation(CustomUrlDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connection) {
        List list = this.items;
        CustomUrlDao customUrlDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                customUrlDao.replaceAdapter.insertAll(database, list);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return customUrlDao.deleteAdapter.deleteAll(database, list);
        }
    }
}
