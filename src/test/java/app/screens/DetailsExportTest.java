/*
 * Exports a scanned barcode from its details screen into a file the user picks. Each export button
 * starts a picker, and the test returns the chosen URI. The screen writes the file in the
 * background and reports with a toast, which the helpers wait for. The checks cover a PNG, a JPEG
 * and a text export of the code's properties, a result with no URI, and a target whose parent
 * folder does not exist.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsExportTest extends AppTest {
    private BarcodeDetailsActivity activity;

    /**
     * Polls up to 50 times at 20 ms for the first toast and returns its text, or null if none
     * came. It then resets the toasts; without the reset shownToastCount would stay above zero and
     * the next export's wait would end at once.
     */
    private String export(int buttonId, Intent picked) throws Exception {
        activity.findViewById(buttonId).performClick();
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return shown;
    }

    /**
     * Exports into a named file under the app's files directory, requires the success toast, and
     * returns the bytes written.
     */
    private byte[] export(int buttonId, String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        assertEquals("Export done", export(buttonId, new Intent().setData(Uri.fromFile(file))));
        return Files.readAllBytes(file.toPath());
    }

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeDetailsActivity.class)
                .putExtra("barcodeKey", new Barcode("https://example.com", "QR_CODE", 1700000000000L, "URL", "M", "site"));
        activity = Robolectric.buildActivity(BarcodeDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void exportsTheImageOrThePropertiesToThePickedFile() throws Exception {
        byte[] png = export(R.id.activity_barcode_details_export_png_button, "code.png");
        assertEquals((byte) 0x89, png[0]);
        // The image is expected to be 600 px wide, the default image size that the settings test
        // reads.
        assertEquals(600, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
        byte[] jpeg = export(R.id.activity_barcode_details_export_jpg_button, "code.jpg");
        assertEquals((byte) 0xD8, jpeg[1]);
        String text = new String(export(R.id.activity_barcode_details_export_text_button, "code.txt"), "UTF-8");
        // The text must start with the contents line followed by the format line; passing the text
        // as the message prints all of it when the check fails.
        assertTrue(text, text.startsWith("Contents: https://example.com\nFormat: QR_CODE\n"));
    }

    @Test
    public void noPickedFileExportsNothingAndAFailedWriteIsReported() throws Exception {
        // A result intent without data must write nothing and show no toast, so the wait runs out
        // and null comes back.
        assertNull(export(R.id.activity_barcode_details_export_png_button, new Intent()));
        // The folder named missing is never created, so opening the file fails and the failure
        // toast must appear.
        File unwritable = new File(new File(activity.getFilesDir(), "missing"), "code.txt");
        assertEquals("Export failed", export(R.id.activity_barcode_details_export_text_button, new Intent().setData(Uri.fromFile(unwritable))));
    }
}
