// Stand-in for androidx.room's DBUtil (R8-renamed copy): x is performSuspending, which here
// runs at once and returns the block's result.
package ta;

import persistence.RoomDatabase;

public final class DBUtil {
    public static Object x(kotlin.jvm.functions.Function1 block, Object continuation, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return database.perform(readOnly, inTransaction, block);
    }
}
