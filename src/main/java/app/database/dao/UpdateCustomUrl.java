/*
 * Changes the name and url of the CustomUrl with the given id and returns the Integer from
 * FontUtils.getChanges for the connection.
 */
package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateCustomUrl implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final String name;
    public final String url;

    public UpdateCustomUrl(int id, String name, String url) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        Database database = (Database) connection;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor statement = database.prepare("UPDATE CustomUrl SET name = ?, url = ? WHERE id = ?");
        try {
            // The constructor takes id first, but id is bound last at position 3 because the WHERE
            // clause comes after the two SET values.
            statement.bindText(this.name, 1);
            statement.bindText(this.url, 2);
            statement.bindLong(3, this.id);
            statement.step();
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            statement.close();
        }
    }
}
