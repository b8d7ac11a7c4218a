/*
 * Wraps each bank write as a BankOperation or BankListOperation over the DAO. It hands that object
 * to ta.DBUtil.x, together with the caller's continuation and the DAO's database, and returns
 * whatever that call returns.
 */
package app.data;

import app.database.dao.BankDao;
import app.database.dao.BankListOperation;
import app.database.dao.BankOperation;

import com.atharok.barcodescanner.domain.entity.bank.Bank;

import java.util.List;

/** The bank table, through its DAO's operations. */
public class BankSource {
    public final BankDao dao;

    public BankSource(BankDao dao) {
        this.dao = dao;
    }

    /** A bank whose IBAN is stored already is ignored: the id is then -1. */
    public final Object insert(Bank bank, ya.Continuation continuation) {
        return ta.DBUtil.x(new BankOperation(dao, bank, 0), continuation, dao.database, false, true);
    }

    public final Object delete(Bank bank, ya.Continuation continuation) {
        return ta.DBUtil.x(new BankOperation(dao, bank, 1), continuation, dao.database, false, true);
    }

    /**
     * BankOperation kind 0 inserts and kind 1 deletes; for BankListOperation the numbers run the
     * other way, with 1 replacing and 0 deleting.
     */
    public final Object replaceAll(List banks, ya.Continuation continuation) {
        return ta.DBUtil.x(new BankListOperation(dao, banks, 1), continuation, dao.database, false, true);
    }

    public final Object deleteAll(List banks, ya.Continuation continuation) {
        return ta.DBUtil.x(new BankListOperation(dao, banks, 0), continuation, dao.database, false, true);
    }
}
