// Stand-in for helpers R8 merged into one class: read is androidx.room's TableInfo.read, traverse
// jsoup's NodeTraversor.traverse, copy Kotlin's InputStream.copyTo, parametersOf Koin's.
package app.util;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callbacks.DocumentCache;
import font.support.CursorUtils;
import metadata.Column;
import metadata.TableInfo;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.a_2;
import schema.ForeignKey;
import schema.IndexInfo;
import sqlite.Cursor;
import sqlite.Database;

public final class IntentFactory {
    public static org.koin.core.parameter.ParametersHolder parametersOf(Object... values) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(values);
    }

    public static TableInfo read(Database connection, String tableName) {
        Map columns = new LinkedHashMap();
        Cursor cursor = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = CursorUtils.getColumnIndex(cursor, "name");
            int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
            int notNullIndex = CursorUtils.getColumnIndex(cursor, "notnull");
            int pkIndex = CursorUtils.getColumnIndex(cursor, "pk");
            int defaultIndex = CursorUtils.getColumnIndex(cursor, "dflt_value");
            while (cursor.step()) {
                String name = cursor.getText(nameIndex);
                columns.put(name, new Column((int) cursor.getLong(pkIndex), 2, name, cursor.getText(typeIndex),
                        cursor.isNull(defaultIndex) ? null : cursor.getText(defaultIndex), cursor.getLong(notNullIndex) != 0));
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(tableName, columns, readForeignKeys(connection, tableName), readIndices(connection, tableName));
    }

    /** Room's TableInfo.ForeignKey as [table, onDelete, onUpdate, columns, referenced columns]. */
    public static Set readForeignKeys(Database connection, String tableName) {
        String sql = "PRAGMA foreign_key_list(`" + tableName + "`)";
        Cursor mappingCursor = connection.prepare(sql);
        List mappings;
        try {
            mappings = CompatUtils.readForeignKeys(mappingCursor);
        } finally {
            mappingCursor.close();
        }
        Set foreignKeys = new LinkedHashSet();
        Cursor cursor = connection.prepare(sql);
        try {
            int idIndex = CursorUtils.getColumnIndex(cursor, "id");
            int seqIndex = CursorUtils.getColumnIndex(cursor, "seq");
            int tableIndex = CursorUtils.getColumnIndex(cursor, "table");
            int onDeleteIndex = CursorUtils.getColumnIndex(cursor, "on_delete");
            int onUpdateIndex = CursorUtils.getColumnIndex(cursor, "on_update");
            while (cursor.step()) {
                if (cursor.getLong(seqIndex) != 0) continue;
                int id = (int) cursor.getLong(idIndex);
                List from = new ArrayList();
                List to = new ArrayList();
                for (Object mapping : mappings) {
                    if (((ForeignKey) mapping).id == id) {
                        from.add(((ForeignKey) mapping).from);
                        to.add(((ForeignKey) mapping).to);
                    }
                }
                foreignKeys.add(Arrays.asList(cursor.getText(tableIndex), cursor.getText(onDeleteIndex), cursor.getText(onUpdateIndex), from, to));
            }
        } finally {
            cursor.close();
        }
        return foreignKeys;
    }

    /** The indices made by CREATE INDEX (origin "c"), or null when one can't be read. */
    public static Set readIndices(Database connection, String tableName) {
        Cursor cursor = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = CursorUtils.getColumnIndex(cursor, "name");
            int originIndex = CursorUtils.getColumnIndex(cursor, "origin");
            int uniqueIndex = CursorUtils.getColumnIndex(cursor, "unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) return null;
            Set indices = new LinkedHashSet();
            while (cursor.step()) {
                if (!"c".equals(cursor.getText(originIndex))) continue;
                IndexInfo index = CompatUtils.readIndexInfo(connection, cursor.getText(nameIndex), cursor.getLong(uniqueIndex) == 1);
                if (index == null) return null;
                indices.add(index);
            }
            return indices;
        } finally {
            cursor.close();
        }
    }

    /** Visits root and its descendants depth-first, each before its children. */
    public static void traverse(DocumentCache visitor, Element root) {
        visit(visitor, root);
    }

    /**
     * Only head is called here; jsoup's NodeTraversor also calls the visitor's tail on leaving
     * each node.
     */
    private static void visit(DocumentCache visitor, a_2 node) {
        visitor.head(node);
        for (a_2 child : node.children) visit(visitor, child);
    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }

    public static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent createViewIntent(String link) {
        return createIntent(link);
    }
}
