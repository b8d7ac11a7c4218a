// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper (R8-renamed copy): hands the open steps to the callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import shared.KindedRef;

/**
 * Only create and upgrade reach the callback; androidx.sqlite's OpenHelper also forwards
 * configure, open and downgrade.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final KindedRef dbRef;
    public final HelperSpec.Callback callback;

    public DatabaseHelper(Context context, String name, KindedRef dbRef, HelperSpec.Callback callback) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.value = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.value = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
