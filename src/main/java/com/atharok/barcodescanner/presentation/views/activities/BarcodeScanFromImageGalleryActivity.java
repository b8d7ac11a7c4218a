/*
 * Decodes one barcode from an image URI with ZXing and shows its text and format in the result
 * view. onCreate gets the view model from Koin unless a subclass already set it. It then scans the
 * URI in the "uriIntentKey" extra or, on a first launch without one, opens the system picker. The
 * pick comes back through onActivityResult to a CallbackAdapter. scanImage reads the bitmap,
 * decode tries normal and then inverted luminance, and the view model's save decides whether the
 * result is kept.
 */
package com.atharok.barcodescanner.presentation.views.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import activities.BaseActivity;

import app.callbacks.CallbackAdapter;

import com.atharok.barcodescanner.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import font.support.FontUtils;

import java.io.InputStream;
import java.util.Collections;

import resolver.ViewModelResolver;

import result.ActivityOutcome;

import viewmodels.ScanViewModel;

/** Scans a barcode in an image picked from the gallery; a cancelled pick closes the screen. */
public class BarcodeScanFromImageGalleryActivity extends BaseActivity {
    /**
     * Matched in onActivityResult; results with other request codes go only to the superclass.
     */
    public static final int PICK_IMAGE_REQUEST = 17;
    /**
     * Holds the last decoded and saved barcode, or null when decoding failed or save refused it.
     */
    public Result result;
    public ScanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan_from_image);
        // Subclasses assign viewModel before calling super.onCreate, so this lookup runs only when
        // none did.
        if (viewModel == null) {
            viewModel = (ScanViewModel) ViewModelResolver.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanViewModel.class), getViewModelStore(),
                    getDefaultViewModelCreationExtras(), null, FontUtils.getKoin(this), null);
        }
        Uri uri = getIntent().getParcelableExtra("uriIntentKey");
        if (uri != null) {
            scanImage(uri);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are wrapped in an ActivityOutcome and handed to the adapter
        // along with this activity.
        if (requestCode == PICK_IMAGE_REQUEST) new CallbackAdapter(17, this).onResult(new ActivityOutcome(resultCode, data));
    }

    /** Decodes the image and saves and shows the barcode's contents and format, or that none was found or taken by the format filter. */
    public void scanImage(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream. An unreadable URI is caught here, and data that
        // decodeStream cannot read gives a null bitmap; both are shown as no barcode found.
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = bitmap == null ? null : decode(bitmap);
        // A false from save drops the result, so a barcode refused there is reported the same way
        // as no barcode at all.
        if (result != null && !viewModel.save(result)) result = null;
        TextView resultView = findViewById(R.id.activity_barcode_scan_from_image_result_text_view);
        if (result == null) resultView.setText(R.string.scan_from_image_no_barcode_found);
        else resultView.setText(result.getText() + "\n" + result.getBarcodeFormat());
    }

    /** The barcode in the bitmap, also light on dark, or null. */
    public static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel: a 4000x3000 image needs 12,000,000 ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        // TRY_HARDER makes decoding slower but more accurate, which suits a single still image.
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        // The inverted source finds light-on-dark codes that the first pass misses.
        for (LuminanceSource candidate : new LuminanceSource[] {source, source.invert()}) {
            try {
                return reader.decode(new BinaryBitmap(new HybridBinarizer(candidate)));
            } catch (Exception ignored) {
                // reset clears the reader's state before the next attempt. If both attempts fail,
                // the method returns null rather than throwing.
                reader.reset();
            }
        }
        return null;
    }
}
