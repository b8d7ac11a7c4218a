/*
 * Checks the image cropper screen, which on start shows a source dialog: item 0 asks the camera
 * for a photo written to a file-provider URI, and item 1 asks the gallery for content. The camera
 * test writes a 40 by 30 PNG into that URI itself, reports the capture as done, waits for the
 * image to load, then crops and decodes the returned content URI. The gallery test covers an
 * accepted pick followed by a back press, and a cancelled pick. Both must end with
 * RESULT_CANCELED.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import app.AppTest;

import com.canhub.cropper.CropImageActivity;

import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode makes the bitmaps really encode, draw and decode, which the size checks
 * rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperTest extends AppTest {
    @Test
    public void theCameraImageLoadsAndItsCropComesBackAsAContentUri() throws Exception {
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // Item 0 of the source dialog is the camera choice, as the ACTION_IMAGE_CAPTURE check
        // below confirms.
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent camera = Shadows.shadowOf(cropper).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.atharok.barcodescanner.cropper.fileprovider", output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The test plays the camera's part: it writes the photo to the output URI before reporting
        // success, because the cropper reads the image from that URI.
        try (OutputStream out = cropper.getContentResolver().openOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(cropper).receiveResult(camera, Activity.RESULT_OK, null);
        // Loading finishes off the main thread. The loop polls up to 50 times at 20 ms, about one
        // second, idling the looper each round until cropRect on y0 is set.
        for (int i = 0; i < 50 && cropper.y0.cropRect == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The crop rectangle is expected to span the full 40 px width of the photo.
        assertEquals(40, cropper.y0.cropRect.width());

        cropper.cropImage();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultCode());
        Uri crop = Shadows.shadowOf(cropper).getResultIntent().getData();
        assertEquals("content", crop.getScheme());
        Bitmap cropped = BitmapFactory.decodeStream(cropper.getContentResolver().openInputStream(crop));
        // The returned image keeps the photo's 30 px height, so the default crop covers the whole
        // picture.
        assertEquals(30, cropped.getHeight());
    }

    @Test
    public void aGalleryPickLoadsAndBackOrACancelledPickCancels() {
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // Item 1 is the gallery choice, as the ACTION_GET_CONTENT check confirms.
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent gallery = Shadows.shadowOf(cropper).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/picked/1");
        Shadows.shadowOf(cropper).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, cropper.w0);
        cropper.onBackPressed();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(cropper).getResultCode());

        CropImageActivity cancelled = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // A cancelled gallery pick with no data must close the cropper instead of leaving it open
        // without an image.
        Shadows.shadowOf(cancelled).receiveResult(Shadows.shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(cancelled).getResultCode());
    }
}
