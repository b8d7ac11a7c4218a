/*
 * Decodes barcodes from images that reach the scan-from-image screens by a gallery pick, a
 * shortcut or a share. image writes a 300 px QR code, or a blank 300 px bitmap when given null, to
 * one fixed file and returns its file URI. Each call overwrites that file, so an image must be
 * used before the next one is made. The result view shows contents and format on two lines, or a
 * no-barcode message. A cancelled or empty pick finishes the gallery screen.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageGalleryActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShareActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShortcutActivity;

import images.BarcodeImageFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanFromImageTest extends AppTest {
    /**
     * The application context, so files land in the app's files directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private Uri image(String contents) throws Exception {
        File file = new File(context.getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A freshly created ARGB bitmap is fully transparent, so null gives an image with no
            // code in it.
            Bitmap bitmap = contents == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : BarcodeImageFragment.createBitmap(contents, "QR_CODE", 300);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.activity_barcode_scan_from_image_result_text_view)).getText().toString();
    }

    @Test
    public void aPickedOrSharedImageIsDecoded() throws Exception {
        // The shortcut screen is held as the gallery type and must start a content pick as soon as
        // it is set up.
        BarcodeScanFromImageGalleryActivity gallery = Robolectric.buildActivity(BarcodeScanFromImageShortcutActivity.class).setup().get();
        Intent pick = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Shadows.shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image("picked")));
        assertEquals("picked\nQR_CODE", shown(gallery));

        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image("shared"));
        assertEquals("shared\nQR_CODE", shown(Robolectric.buildActivity(BarcodeScanFromImageShareActivity.class, share).setup().get()));

        // Reusing the share intent with only the stream replaced checks the case where nothing can
        // be decoded.
        share.putExtra(Intent.EXTRA_STREAM, image(null));
        assertEquals("No barcode found in this image", shown(Robolectric.buildActivity(BarcodeScanFromImageShareActivity.class, share).setup().get()));
    }

    @Test
    public void aCancelledOrEmptyPickClosesTheScreen() {
        // Both a cancel and an OK result whose intent carries no data must close the screen.
        for (int resultCode : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            BarcodeScanFromImageGalleryActivity gallery = Robolectric.buildActivity(BarcodeScanFromImageGalleryActivity.class).setup().get();
            Shadows.shadowOf(gallery).receiveResult(Shadows.shadowOf(gallery).getNextStartedActivity(), resultCode, new Intent());
            assertTrue(gallery.isFinishing());
        }
    }
}
