/*
 * Runs the main screen end to end. Scans from the camera and from shared images go into the
 * history newest first, the history exports to CSV and JSON, a product lookup renames a row, and
 * the format filter in settings decides which codes the scanners accept. Frames are drawn by frame
 * and handed straight to the camera analyzer after the live camera is stopped, so only the test's
 * frame is analysed. The barcodescanner.camera and barcodescanner.products system properties point
 * the app at a blank image file and a local product folder, and they are cleared after each test.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeAnalysisActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShareActivity;
import com.atharok.barcodescanner.presentation.views.activities.MainActivity;

import holder.ScanHistoryItem;

import images.BarcodeImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scanner.QrDecoderHolder;

import support.ImageFileCamera;

/**
 * Native graphics mode lets the codes drawn onto the frames be encoded and decoded for real.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest extends AppTest {
    private MainActivity main;

    /**
     * Ten rounds of a 20 ms sleep and a main-looper idle, about 200 ms in all, give background
     * work time to post its results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A white 400 px square with the code, if any, in its middle. */
    private static Bitmap frame(String contents, String format) {
        Bitmap frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        if (contents == null) return frame;
        // For a code 250 px wide, each offset is (400 - 250) / 2 = 75 px, leaving a white margin
        // on every side.
        Bitmap code = BarcodeImageFragment.createBitmap(contents, format, 250);
        new Canvas(frame).drawBitmap(code, (400 - code.getWidth()) / 2f, (400 - code.getHeight()) / 2f, null);
        return frame;
    }

    /** The main screen; the camera stand-in shows a blank frame and the test hands it the frames. */
    @Before
    public void open() throws Exception {
        // The blank frame is saved to a temporary PNG, and its path is put in the property before
        // the activity is built, so the camera finds it at startup.
        File blank = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            frame(null, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("barcodescanner.camera", blank.getPath());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void close() {
        System.clearProperty("barcodescanner.camera");
        System.clearProperty("barcodescanner.products");
    }

    /** The text that the scan screen shows for the code, or null; its dialog is closed again. */
    private String scan(String contents, String format) throws Exception {
        QrDecoderHolder scanner = (QrDecoderHolder) main.getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_layout);
        // Stopping the camera and waiting up to five seconds for its executor keeps the camera's
        // own frames from racing the test's frame into the analyzer.
        scanner.camera.stop();
        scanner.camera.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        scanner.camera.analyzer.analyze(ImageFileCamera.frame(frame(contents, format)));
        idle();
        // A null dialog means no code was accepted, for example when the format filter rejects it.
        AlertDialog dialog = scanner.resultDialog;
        if (dialog == null) return null;
        // The positive button closes the dialog; its message can still be read afterwards through
        // the shadow.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return Shadows.shadowOf(dialog).getMessage().toString();
    }

    private String scanImage(String contents) throws Exception {
        File file = new File(main.getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame(contents, "QR_CODE").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Shares the PNG as an image stream, the way another app would, so this scan also lands in
        // the history.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Activity screen = Robolectric.buildActivity(BarcodeScanFromImageShareActivity.class, share).setup().get();
        return ((TextView) screen.findViewById(R.id.activity_barcode_scan_from_image_result_text_view)).getText().toString();
    }

    /**
     * Switching to the history tab replaces the fragment in the main frame; after the idle, the
     * fragment there is the history.
     */
    private ScanHistoryItem history() throws Exception {
        main.findViewById(R.id.activity_main_menu_history).performClick();
        idle();
        return (ScanHistoryItem) main.getSupportFragmentManager().findFragmentById(R.id.activity_main_frame_layout);
    }

    private static List<String> rows(ScanHistoryItem history) {
        RecyclerView list = history.getView().findViewById(R.id.fragment_history_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    @Test
    public void scansGoToTheHistoryNewestFirstWithTheProductName() throws Exception {
        assertEquals(View.VISIBLE, history().emptyView.getVisibility());
        main.findViewById(R.id.activity_main_menu_scan).performClick();

        assertEquals("https://example.com", scan("https://example.com", "QR_CODE"));
        // A scan must start a 100 ms vibration on the default vibrator.
        Vibrator vibrator = main.getSystemService(VibratorManager.class).getDefaultVibrator();
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
        assertEquals(100, Shadows.shadowOf(vibrator).getMilliseconds());
        // The short pauses keep the scans' timestamps apart, so the newest-first order below is
        // well defined.
        Thread.sleep(5);
        assertEquals("3017620422003", scan("3017620422003", "EAN_13"));
        Thread.sleep(5);
        assertEquals("from an image\nQR_CODE", scanImage("from an image"));

        ScanHistoryItem history = history();
        // Newest first: the image scan, then the EAN-13 scan, then the first URL.
        assertEquals(Arrays.asList("from an image\nQR_CODE", "3017620422003\nEAN_13", "https://example.com\nQR_CODE"), rows(history));
        assertEquals(View.GONE, history.emptyView.getVisibility());

        File products = Files.createTempDirectory("products").toFile();
        new File(products, "food").mkdirs();
        // The product file sits at food/3017620422003.json inside the folder the property names; a
        // status of 1 with a product_name supplies the name the row later shows.
        Files.write(new File(products, "food/3017620422003.json").toPath(), "{\"status\":1,\"product\":{\"product_name\":\"Spread\"}}".getBytes("UTF-8"));
        System.setProperty("barcodescanner.products", products.getPath());
        // Opening the analysis screen for row 1, the EAN-13 scan, triggers the lookup. The history
        // row then shows Spread, and the item's type becomes PRODUCT.
        Robolectric.buildActivity(BarcodeAnalysisActivity.class, new Intent(main, BarcodeAnalysisActivity.class)
                .putExtra("barcodeKey", (Barcode) history.adapter.items.get(1))).setup();
        idle();
        assertEquals("Spread\nEAN_13", rows(history).get(1));
        assertEquals("PRODUCT", ((Barcode) history.adapter.items.get(1)).getType());

        ((RecyclerView) history.getView().findViewById(R.id.fragment_history_recycler_view)).getChildAt(2).performClick();
        // Row 2 is the oldest scan, the URL, and clicking it opens the details screen with that
        // barcode.
        Intent details = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("https://example.com", ((Barcode) details.getSerializableExtra("barcodeKey")).getContents());
    }

    /**
     * The wait here reuses idle, so each of up to 50 rounds lasts about 200 ms. The toasts are
     * reset so the next export waits afresh.
     */
    private String export(int buttonId, File file) throws Exception {
        main.findViewById(buttonId).performClick();
        Intent request = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        Shadows.shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) idle();
        String shown = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return shown;
    }

    @Test
    public void theHistoryExportsToThePickedFileInBothFormats() throws Exception {
        scan("https://example.com", "QR_CODE");
        history();
        File csv = new File(main.getFilesDir(), "history.csv");
        assertEquals("Export done", export(R.id.fragment_history_export_csv_button, csv));
        List<String> lines = Files.readAllLines(csv.toPath());
        // A header line plus one line for the single scan.
        assertEquals(2, lines.size());
        // Each field is quoted, with contents first and format second.
        assertTrue(lines.get(1), lines.get(1).startsWith("\"https://example.com\",\"QR_CODE\","));

        File json = new File(main.getFilesDir(), "history.json");
        assertEquals("Export done", export(R.id.fragment_history_export_json_button, json));
        assertEquals("https://example.com", new JSONArray(new String(Files.readAllBytes(json.toPath()), "UTF-8")).getJSONObject(0).getString("contents"));

        // The folder named missing is never created, so the CSV write fails.
        assertEquals("Export failed", export(R.id.fragment_history_export_csv_button, new File(new File(main.getFilesDir(), "missing"), "history.csv")));
    }

    @Test
    public void theFormatFilterKeepsTheCheckedFormatsAndTheScanScreensObeyIt() throws Exception {
        main.findViewById(R.id.activity_main_menu_settings).performClick();
        View filterRow = ((ViewGroup) main.findViewById(R.id.activity_main_settings_frame_layout)).getChildAt(0);
        ((ViewGroup) filterRow).getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The filter dialog lists 13 formats, and all of them start checked.
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < 13; i++) assertTrue(((CheckedTextView) list.getAdapter().getView(i, null, list)).isChecked());
        // Unchecking item 0, which the scans below show to be QR_CODE, and confirming must turn
        // that format off while the others stay on.
        list.getAdapter().getView(0, null, list).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        ((ViewGroup) filterRow).getChildAt(0).performClick();
        // Reopening the dialog checks that the unchecked item was kept and item 4 is still
        // checked.
        list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertFalse(((CheckedTextView) list.getAdapter().getView(0, null, list)).isChecked());
        assertTrue(((CheckedTextView) list.getAdapter().getView(4, null, list)).isChecked());

        main.findViewById(R.id.activity_main_menu_scan).performClick();
        assertNull(scan("https://example.com", "QR_CODE"));
        // The image scan obeys the filter as well and reports no barcode.
        assertEquals("No barcode found in this image", scanImage("from an image"));
        assertEquals("3017620422003", scan("3017620422003", "EAN_13"));
        // Only the accepted EAN-13 scan reaches the history.
        assertEquals(Arrays.asList("3017620422003\nEAN_13"), rows(history()));
    }
}
