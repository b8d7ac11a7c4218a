// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (R8-renamed copy): what its OpenHelper is made from.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class HelperSpec {
    public final Context context;
    public final String name;
    public final Callback callback;
    public final boolean writeAheadLogging;

    public HelperSpec(Context context, String name, Callback callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }

    /** androidx.sqlite's SupportSQLiteOpenHelper.Callback. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /**
         * Callbacks get the framework database and lack androidx.sqlite's onConfigure, onOpen and
         * onDowngrade hooks.
         */
        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
