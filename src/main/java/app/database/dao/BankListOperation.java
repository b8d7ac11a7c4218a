package app.database.dao;

import java.util.List;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Kind 0 deletes every listed bank by iban. Any other kind writes them with INSERT OR REPLACE,
 * overwriting rows that share an iban, and returns Unit.INSTANCE rather than a count.
 */
public final class BankListOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BankDao dao;
    public final List items;

    public BankListOperation(BankDao dao, List items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connection) {
        List list = this.items;
        BankDao bankDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return bankDao.deleteAdapter.deleteAll(database, list);
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                bankDao.replaceAdapter.insertAll(database, list);
                return Unit.INSTANCE;
        }
    }
}
