// Stand-in merging R8-renamed helpers; execute is androidx.sqlite's SQLiteConnection.execSQL.
package logging;

import android.util.Log;

import java.util.concurrent.Executor;

import concurrent.Completer;
import concurrent.Transformer;
import listenable.ListenableFuture;
import sqlite.Database;

public final class CameraLogger {
    public static void execute(Database connection, String sql) {
        connection.execute(sql, statement -> {
        });
    }

    /** CameraX's CallbackToFutureAdapter.getFuture: the resolver gets the future's completer. */
    public static ListenableFuture wrapFuture(Transformer resolver) {
        Completer completer = new Completer();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
