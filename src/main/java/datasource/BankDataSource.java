/*
 * Passes the bank DAO to the BankSource superclass and adds nothing.
 */
package datasource;

public final class BankDataSource extends app.data.BankSource {
    public BankDataSource(app.database.dao.BankDao dao) {
        super(dao);
    }
}
