/*
 * Tests the barcode history table through BarcodeTableSource, using a database file named
 * history.db that is opened before each test and closed after it. Rows are keyed by scan date,
 * which is the third Barcode argument. Lookups, updates and deletes go by that date alone, and
 * each write reports how many rows it changed. Other tests cover BarcodeRepository's
 * all-or-nothing list load, reading the stored file back after a reopen, rejecting files that do
 * not match the schema, and the live history list.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.data.BarcodeExportSource;
import app.data.BarcodeTableSource;
import app.scanner.BarcodeRepository;

import com.atharok.barcodescanner.data.database.AppDatabase_Impl;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HistoryStoreTest extends app.AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced in reopensTheStoredDatabase, so close() always closes the most recently opened
     * instance.
     */
    private AppDatabase_Impl database;
    private BarcodeTableSource history;

    @Before
    public void open() {
        database = new AppDatabase_Impl(context, "history.db");
        history = new BarcodeTableSource(database.barcodeDao());
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Builds a test scan in which only the date and the contents vary; the date doubles as the row
     * key.
     */
    private static Barcode scan(long date, String contents) {
        return new Barcode(contents, "QR_CODE", date, "TEXT", "L", "");
    }

    @Test
    public void savesFindsEditsAndDeletesScans() {
        history.insert(scan(1, "one"), null);
        history.insert(scan(2, "two"), null);
        // A second insert with an existing date throws a constraint error instead of replacing the
        // row.
        assertThrows(SQLiteConstraintException.class, () -> history.insert(scan(1, "again"), null));

        assertEquals("one", ((Barcode) history.find(1, null)).getContents());
        assertNull(history.find(99, null));

        // Arguments are contents, type, name and then the date. The call returns 1 when that date
        // exists and 0 for the absent date 99.
        assertEquals(1, history.updateContents("new", "URL", "named", 1, null));
        assertEquals(0, history.updateContents("new", "URL", "named", 99, null));
        Barcode edited = (Barcode) history.find(1, null);
        assertEquals("new", edited.getContents());
        assertEquals("URL", edited.getType());
        assertEquals("named", edited.getName());
        // The later updateType changes only the type, so the name set by updateTypeAndName
        // survives.
        assertEquals(1, history.updateTypeAndName("TEXT", "other", 2, null));
        assertEquals(1, history.updateType("WIFI", 2, null));
        assertEquals("other", ((Barcode) history.find(2, null)).getName());
        assertEquals("WIFI", ((Barcode) history.find(2, null)).getType());

        history.insert(scan(3, "three"), null);
        // The stored contents are "new", not "stale copy", yet the row is deleted, because only
        // the date is matched.
        assertEquals(1, history.delete(scan(1, "stale copy"), null));
        // Date 4 was never stored, so only 2 of the 3 rows are deleted.
        assertEquals(2, history.deleteAll(Arrays.asList(scan(2, ""), scan(3, ""), scan(4, "")), null));
        assertNull(history.find(2, null));
    }

    @Test
    public void savesAListInOneTransactionReplacingRows() {
        history.insert(scan(1, "old"), null);
        BarcodeRepository repository = new BarcodeRepository(history, new BarcodeExportSource(null));
        // Unlike insert, loadBarcodes overwrites the existing date-1 row instead of failing.
        assertEquals(kotlin.Unit.INSTANCE, repository.loadBarcodes(Arrays.asList(scan(1, "restored"), scan(2, "two")), null));
        assertEquals("restored", ((Barcode) history.find(1, null)).getContents());
        assertEquals("two", ((Barcode) history.find(2, null)).getContents());

        // A failing row rolls the whole list back.
        List rows = Arrays.asList(scan(5, "five"), new Barcode(null, "QR_CODE", 6, "TEXT", "L", ""));
        assertThrows(RuntimeException.class, () -> repository.loadBarcodes(rows, null));
        assertNull(history.find(5, null));
    }

    @Test
    public void reopensTheStoredDatabase() {
        history.insert(scan(7, "kept"), null);
        // The database is closed and then rebuilt from the same file name, so the row can only
        // come back from disk.
        database.close();
        database = new AppDatabase_Impl(context, "history.db");
        assertEquals("kept", ((Barcode) new BarcodeTableSource(database.barcodeDao()).find(7, null)).getContents());
    }

    @Test
    public void refusesADatabaseOfAnotherSchema() {
        // Changes the stored schema identity through the raw SQLite handle. The next open then
        // fails with an IllegalStateException whose message mentions data integrity.
        database.connection.db.execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        database.close();
        IllegalStateException changed = assertThrows(IllegalStateException.class, () -> new AppDatabase_Impl(context, "history.db"));
        assertTrue(changed.getMessage().contains("verify the data integrity"));

        // A hand-made database file whose Barcode table has only two columns. Opening it fails
        // with a message that names the Barcode entity.
        SQLiteDatabase file = context.openOrCreateDatabase("packaged.db", 0, null);
        file.execSQL("CREATE TABLE Barcode (contents TEXT, scan_date INTEGER PRIMARY KEY)");
        file.setVersion(4);
        file.close();
        IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> new AppDatabase_Impl(context, "packaged.db"));
        assertTrue(invalid.getMessage().contains("Barcode(com.atharok.barcodescanner.domain.entity.barcode.Barcode)"));
    }

    @Test
    public void liveHistoryGetsTheNewRows() {
        BarcodeRepository repository = new BarcodeRepository(history, new BarcodeExportSource(null));
        List<List> seen = new ArrayList<>();
        // observeForever delivers the current value straight away, so seen already holds an empty
        // list before any insert.
        repository.barcodeStore.observeForever(value -> seen.add((List) value));
        assertEquals(0, seen.get(0).size());

        history.insert(scan(1, "one"), null);
        // Only the last delivered list is checked, because earlier lists remain in seen.
        assertEquals(1, seen.get(seen.size() - 1).size());
        history.delete(scan(1, "one"), null);
        assertEquals(0, seen.get(seen.size() - 1).size());
    }
}
