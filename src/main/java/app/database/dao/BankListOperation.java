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

    public BankListOperation(BankDao bankDao, List list, int i2) {
        this.kind = i2;
        this.dao = bankDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        List list = this.items;
        BankDao bankDao = this.dao;
        Database database = (Database) obj;
        switch (i2) {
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
