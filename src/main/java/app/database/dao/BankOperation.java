/*
 * Runs one Bank action on a connection passed in as Object. Kind 0 inserts through INSERT OR
 * IGNORE, so a bank whose iban is already stored leaves the stored row unchanged. Any other kind
 * deletes by iban. The adapter's result is returned as it is.
 */
package app.database.dao;

import com.atharok.barcodescanner.domain.entity.bank.Bank;

import sqlite.Database;


import kotlin.jvm.internal.Intrinsics;

public final class BankOperation implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BankDao dao;
    public final Bank bank;

    public BankOperation(BankDao dao, Bank bank, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.bank = bank;
    }

    @Override
    public final Object invoke(Object connection) {
        Bank bank = this.bank;
        BankDao bankDao = this.dao;
        Database database = (Database) connection;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return bankDao.insertAdapter.insert(database, bank);
            default:
                Intrinsics.checkNotNullParameter(database, "_connection");
                return bankDao.deleteAdapter.delete(database, bank);
        }
    }
}
