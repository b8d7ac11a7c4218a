/*
 * Continuation object that carries result and label between calls to
 * InvalidationTracker.syncTables for one database.
 */
package app.database.util;

import suspending.SuspendContinuation;

public final class TransactionContinuation extends SuspendContinuation {

    public int savedInt;
    public Object result;
    public int label;
    public final InvalidationTracker database;

    public TransactionContinuation(InvalidationTracker database, SuspendContinuation continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before passing this same continuation back to syncTables.
        label = label | 0x80000000;
        return InvalidationTracker.syncTables(database, this);
    }
}
