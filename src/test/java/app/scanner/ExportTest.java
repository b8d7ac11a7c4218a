/*
 * Tests export. ContentWriter writes the history as CSV or JSON through a repository, or writes
 * plain text through the view model. BitmapSaver stores a bitmap as JPEG or PNG. All output goes
 * to file Uris in the app's files folder. The final int picks the format: 0 CSV, 1 JSON and 2 text
 * for ContentWriter, and 0 JPEG and 1 PNG for BitmapSaver. Each invoke returns true on success,
 * and BarcodeViewModel.toLiveData wraps a writer so that the same outcome arrives as a LiveData
 * value.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import app.data.BarcodeExportSource;
import app.data.BarcodeTableSource;
import app.data.BitmapSource;
import app.data.FileExportSource;
import app.files.FileHelper;

import com.atharok.barcodescanner.data.database.AppDatabase_Impl;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmap compression produce real JPEG and PNG bytes, which are checked
 * below.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportTest extends app.AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FileHelper fileHelper = new FileHelper(context);
    private final BarcodeViewModel viewModel = new BarcodeViewModel(new BitmapSource(), new FileExportSource(fileHelper));
    /**
     * The second row contains double quotes and empty fields to exercise CSV quoting.
     */
    private final List history = Arrays.asList(new Barcode("https://example.com", "QR_CODE", 1700000000000L, "URL", "M", "site"),
            new Barcode("say \"hi\"", "EAN_13", 1700000001000L, "TEXT", "", ""));

    private File file(String name) {
        return new File(context.getFilesDir(), name);
    }

    private BarcodeRepository repository() {
        AppDatabase_Impl database = new AppDatabase_Impl(context, null);
        return new BarcodeRepository(new BarcodeTableSource(database.barcodeDao()), new BarcodeExportSource(fileHelper));
    }

    @Test
    public void writesTheHistoryInBothFormats() throws Exception {
        BarcodeRepository repository = repository();
        assertEquals(true, new ContentWriter(repository, history, Uri.fromFile(file("history.csv")), 0).invoke());
        List<String> lines = Files.readAllLines(file("history.csv").toPath());
        assertEquals("contents,format_name,scan_date,type,error_correction_level,name", lines.get(0));
        // Row two holds the second scan. Text fields are quoted with inner quotes doubled, the
        // date stays a bare number, and empty fields become "".
        assertEquals("\"say \"\"hi\"\"\",\"EAN_13\",1700000001000,\"TEXT\",\"\",\"\"", lines.get(2));

        assertEquals(true, new ContentWriter(repository, history, Uri.fromFile(file("history.json")), 1).invoke());
        JSONArray json = new JSONArray(new String(Files.readAllBytes(file("history.json").toPath()), "UTF-8"));
        assertEquals("https://example.com", json.getJSONObject(0).getString("contents"));
        // The JSON keeps scan_date as a number that reads back as the same long.
        assertEquals(1700000001000L, json.getJSONObject(1).getLong("scan_date"));

        // Writing into a folder that does not exist returns false instead of throwing.
        assertFalse(fileHelper.writeToUri(Uri.fromFile(new File(file("missing"), "x.csv")), stream -> kotlin.Unit.INSTANCE));
    }

    @Test
    public void writesATextAsBytes() throws Exception {
        assertEquals(true, new ContentWriter("héllo", viewModel, Uri.fromFile(file("text.txt")), 2).invoke());
        assertEquals("héllo", new String(Files.readAllBytes(file("text.txt").toPath()), "UTF-8"));
        // Null text returns false and leaves no file behind.
        assertEquals(false, new ContentWriter(null, viewModel, Uri.fromFile(file("none.txt")), 2).invoke());
        assertFalse(file("none.txt").exists());
    }

    @Test
    public void savesAnImageAsJpegAndPng() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        assertEquals(true, new BitmapSaver(bitmap, viewModel, Uri.fromFile(file("code.jpg")), 0).invoke());
        assertEquals(true, new BitmapSaver(bitmap, viewModel, Uri.fromFile(file("code.png")), 1).invoke());
        byte[] jpeg = Files.readAllBytes(file("code.jpg").toPath());
        byte[] png = Files.readAllBytes(file("code.png").toPath());
        // JPEG data starts with FF D8 and PNG data with 0x89 'P', so each file has the format its
        // index asked for.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        // Decoding the PNG gives back the 8-pixel width of the source bitmap.
        assertEquals(8, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        assertEquals(false, new BitmapSaver(null, viewModel, Uri.fromFile(file("none.png")), 1).invoke());
    }

    @Test
    public void deliversTheOutcomeAsLiveData() throws Exception {
        // The writer runs inside a coroutine LiveData whose value is the Boolean that invoke
        // returns.
        androidx.lifecycle.CoroutineLiveData outcome = BarcodeViewModel.toLiveData(new ContentWriter("text", viewModel, Uri.fromFile(file("live.txt")), 2));
        Object[] seen = new Object[1];
        outcome.observeForever(value -> seen[0] = value);
        // Polls for up to 100 × 20 ms, idling the main looper so that the posted value reaches the
        // observer, and stops as soon as a value arrives.
        for (int i = 0; i < 100 && seen[0] == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, seen[0]);
        assertTrue(file("live.txt").exists());
    }
}
