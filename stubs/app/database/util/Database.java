// Stand-in for androidx.room's RoomDatabase as the transaction helpers see it; hands on to persistence.RoomDatabase.
package app.database.util;

import executors.TransactionExecutor;
import persistence.RoomDatabase;

public abstract class Database extends RoomDatabase {
    public TransactionExecutor internalTransactionExecutor;

    public boolean isOpen() {
        return connection != null && connection.db.isOpen();
    }

    public boolean isInitialized() {
        return connection != null;
    }

    public boolean inTransaction() {
        return connection != null && connection.db.inTransaction();
    }
}
