package app.database.dao;

import sqlite.Cursor;
import sqlite.Database;

import kotlin.jvm.internal.Intrinsics;

import font.support.FontUtils;


public final class UpdateCustomUrl implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final String name;
    public final String url;

    /**
     * Argument order is id, name, url, while binding puts name and url first and id last to match
     * the statement's placeholders.
     */
    public UpdateCustomUrl(int i2, String str, String str2) {
        this.name = str;
        this.url = str2;
        this.id = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.name;
        String str2 = this.url;
        int i2 = this.id;
        Database database = (Database) obj;
        Intrinsics.checkNotNullParameter(database, "_connection");
        Cursor cursorPrepare = database.prepare("UPDATE CustomUrl SET name = ?, url = ? WHERE id = ?");
        try {
            cursorPrepare.bindText(str, 1);
            cursorPrepare.bindText(str2, 2);
            cursorPrepare.bindLong(3, i2);
            cursorPrepare.step();
            // A result of 0 means no CustomUrl has this id, so nothing was changed.
            return Integer.valueOf(FontUtils.getChanges(database));
        } finally {
            cursorPrepare.close();
        }
    }
}
