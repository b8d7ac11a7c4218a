/*
 * Tests the scan screen with a camera that replays one image file. A frame is drawn with a
 * zxing-encoded QR code, saved as PNG and named in a system property while BarcodeScanOnlyActivity
 * is set up. The camera's own timer is then stopped, so frames reach the analyzer only when a test
 * hands them over, and the decoded text is read from the result dialog. The last two tests check
 * the Reed-Solomon error correction against zxing's encoder and exercise the PDF417 polynomial and
 * column helpers.
 */
package app.scanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.AppTest;
import app.future.ListenerAdapter;
import app.holder.TypedHolder;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanOnlyActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import modulus.ModulusGf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import pdf.ErrorCorrectionBlock;
import pdf.ErrorCorrectionParams;

import reedsolomon.GaloisField;

import scanner.QrDecoderHolder;

import support.ImageFileCamera;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanScreenTest extends AppTest {
    /** A 400 x 300 frame with the code, 150 px with its quiet zone, in its centre; no code for null text. */
    private static Bitmap frame(String text, boolean lightOnDark) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(lightOnDark ? Color.BLACK : Color.WHITE);
        // A one-module matrix with no set bits means nothing is drawn, which gives a frame without
        // a code.
        BitMatrix code = text == null ? new BitMatrix(1) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 150, 150);
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                // The offsets centre the 150-pixel code: (400 − 150) / 2 = 125 and (300 − 150) / 2
                // = 75.
                if (code.get(x, y)) bitmap.setPixel(125 + x, 75 + y, lightOnDark ? Color.WHITE : Color.BLACK);
            }
        }
        return bitmap;
    }

    /** The scan screen with the camera showing the frame; the camera's own timer is stopped, the test hands frames on. */
    private static QrDecoderHolder scanScreen(Bitmap frame) throws Exception {
        File file = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("barcodescanner.camera", file.getPath());
        BarcodeScanOnlyActivity activity = Robolectric.buildActivity(BarcodeScanOnlyActivity.class).setup().get();
        // The property is needed only during setup; clearing it keeps the next activity from
        // picking up this frame file.
        System.clearProperty("barcodescanner.camera");
        QrDecoderHolder scanner = (QrDecoderHolder) activity.getSupportFragmentManager().findFragmentById(R.id.activity_barcode_scan_only_frame_layout);
        // After stop, waiting up to 5 s for the executor to finish ensures no timer frame can race
        // with the frames the test delivers.
        scanner.camera.stop();
        scanner.camera.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        return scanner;
    }

    private static String shownResult(QrDecoderHolder scanner) {
        // Idles first so that any result posted to the main thread has opened its dialog; with no
        // dialog the result is null.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return scanner.resultDialog == null ? null : Shadows.shadowOf(scanner.resultDialog).getMessage().toString();
    }

    @Test
    public void aCodeInTheFrameIsShownAndScanningResumes() throws Exception {
        QrDecoderHolder scanner = scanScreen(frame("https://example.com/scan", false));
        scanner.camera.deliverFrame();
        assertEquals("https://example.com/scan", shownResult(scanner));
        AlertDialog dialog = scanner.resultDialog;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        // The positive button closes the dialog and clears dialogOpen and resultDialog. Without
        // that, the next frame would not show the code again.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(scanner.dialogOpen);
        assertNull(scanner.resultDialog);
        scanner.camera.deliverFrame();
        assertEquals("https://example.com/scan", shownResult(scanner));
    }

    @Test
    public void aLightOnDarkCodeIsDecodedAndAnEmptyFrameGivesNothing() throws Exception {
        QrDecoderHolder scanner = scanScreen(frame(null, false));
        scanner.camera.deliverFrame();
        assertNull(shownResult(scanner));
        // Frames can also go straight to the analyzer, converted by ImageFileCamera.frame; an
        // all-black frame gives no result either.
        scanner.camera.analyzer.analyze(ImageFileCamera.frame(frame(null, true)));
        assertNull(shownResult(scanner));
        scanner.camera.analyzer.analyze(ImageFileCamera.frame(frame("light on dark", true)));
        // An inverted code, white on black, is still decoded.
        assertEquals("light on dark", shownResult(scanner));
    }

    @Test
    public void aCodeOfAFormatTheScannerLeavesOutGivesNothing() throws Exception {
        // A GS1 DataBar (RSS-14) of 0123456789012, two pixels a module: zxing reads it, but the
        // scanner's formats leave it out.
        String modules = "010100010001000001011100000000010111011100111010100110111011100101111111000111000110100110011101";
        Bitmap frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        // 96 modules at 2 px each give 192 px, placed from x = 104 so they are centred in 400;
        // each black bar runs from y = 150 to 249. The inner loop's condition skips '0' modules.
        for (int x = 0; x < 192; x++) {
            for (int y = 150; y < 250 && modules.charAt(x / 2) == '1'; y++) frame.setPixel(104 + x, y, Color.BLACK);
        }
        QrDecoderHolder scanner = scanScreen(frame);
        scanner.camera.deliverFrame();
        assertNull(shownResult(scanner));
    }

    @Test
    public void reedSolomonCorrectsADamagedBlock() throws Exception {
        GenericGF[] zxingFields = {GenericGF.QR_CODE_FIELD_256, GenericGF.DATA_MATRIX_FIELD_256};
        GaloisField[] fields = {GaloisField.QR_CODE_FIELD_256, GaloisField.DATA_MATRIX_FIELD_256};
        for (int f = 0; f < fields.length; f++) {
            // 26 symbols: 16 data symbols followed by 10 error-correction symbols.
            int[] block = new int[26];
            // Deterministic data kept within one byte; for example, i = 1 gives 48.
            for (int i = 0; i < 16; i++) block[i] = (i * 37 + 11) & 0xFF;
            // zxing fills the last 10 symbols with check symbols for the same field.
            new ReedSolomonEncoder(zxingFields[f]).encode(block, 10);
            // One error, then five. Ten check symbols can correct up to five errors, so five is
            // the limit.
            for (int damaged = 1; damaged <= 5; damaged += 4) {
                int[] received = block.clone();
                // Damages positions 2, 7, 12, 17 and 22 by XOR with 0x5A plus the index. That
                // value is never 0, so each damaged symbol really changes.
                for (int i = 0; i < damaged; i++) received[i * 5 + 2] ^= 0x5A + i;
                // Corrects received in place, which must bring it back exactly to the encoded
                // block.
                new ListenerAdapter(0, fields[f]).correctErrors(received, 10);
                assertArrayEquals(fields[f] + " " + damaged, block, received);
            }
        }
    }

    @Test
    public void pdf417PolynomialsAndColumnRows() {
        // Arithmetic modulo 929, which the subtraction below shows by turning −1 into 928.
        ModulusGf field = new ModulusGf(929, 3);
        // Coefficients are listed highest degree first and a leading zero is dropped, so {0,1,2}
        // is x + 2 and {1,3} is x + 3; their product is x^2 + 5x + 6.
        TypedHolder sum = new TypedHolder(field, new int[]{0, 1, 2}).multiply(new TypedHolder(field, new int[]{1, 3}));
        assertEquals("x^2 + 5x + 6", sum.toString());
        // Evaluating gives 1 + 5 + 6 = 12 at 1 and 4 + 10 + 6 = 20 at 2.
        assertEquals(12, sum.evaluate(1));
        assertEquals(20, sum.evaluate(2));
        // Subtracting 5x + 7 leaves x^2 + 0x − 1, and −1 is written as 928.
        assertEquals("x^2 + 928", sum.subtract(new TypedHolder(field, new int[]{5, 7})).toString());
        assertTrue(sum.subtract(sum).isZero());

        TypedHolder column = new TypedHolder(new ErrorCorrectionParams(10, 20));
        ErrorCorrectionBlock block = new ErrorCorrectionBlock(42, 3);
        ((ErrorCorrectionBlock[]) column.second)[column.offsetIndex(14)] = block;
        assertSame(block, column.getBlockNearby(14));
        // Row 10 has no block of its own but still gets the row-14 block, so the lookup reaches
        // beyond the exact slot; row 20 gets none.
        assertSame(block, column.getBlockNearby(10));
        assertNull(column.getBlockNearby(20));
        // The block appears on the line labelled 4, showing its 3 and 42 right-aligned.
        assertEquals("  4:   3| 42", column.toString().split("\\R")[4]);
    }
}
