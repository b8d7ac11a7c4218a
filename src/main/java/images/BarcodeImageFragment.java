/*
 * Draws a barcode with ZXing's MultiFormatWriter and shows it in an ImageView that keeps its
 * aspect ratio. newInstance stores the Barcode in the arguments, and createView reads it back with
 * the size from default preferences before drawing. createBitmap is static and self-contained, so
 * it can draw without a fragment.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import fragments.BaseFragment;

/** Shows the barcode drawn from its contents and format, at the size the settings keep; barcodeBitmap is the image. */
public class BarcodeImageFragment extends BaseFragment {
    /**
     * Fallback size when nothing is stored; ImageSizeFragment also uses it as its starting value.
     */
    public static final int SIZE = 600;
    public Bitmap barcodeBitmap;

    public static BarcodeImageFragment newInstance(Barcode barcode) {
        BarcodeImageFragment fragment = new BarcodeImageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("barcodeKey", barcode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        Barcode barcode = (Barcode) getArguments().getSerializable("barcodeKey");
        // The size is read on every view creation, so the slider's latest stored value takes
        // effect the next time the image is built.
        barcodeBitmap = createBitmap(barcode.getContents(), barcode.getFormatName(),
                PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt(ImageSizeFragment.SIZE_KEY, SIZE));
        ImageView imageView = new ImageView(requireContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(barcodeBitmap);
        return imageView;
    }

    /** The barcode as black modules on white, or null when the contents don't fit the format. */
    public static Bitmap createBitmap(String contents, String formatName, int size) {
        try {
            BarcodeFormat format = BarcodeFormat.valueOf(formatName);
            // QR, Data Matrix and Aztec are drawn square, and every other format counts as linear.
            boolean linear = format != BarcodeFormat.QR_CODE && format != BarcodeFormat.DATA_MATRIX && format != BarcodeFormat.AZTEC;
            // Linear codes get half the height: at size 600 the request is 600 by 300, and a
            // square one is 600 by 600.
            BitMatrix matrix = new MultiFormatWriter().encode(contents, format, size, linear ? size / 2 : size);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Row-major index y * width + x, so pixel (2, 1) in a 600-wide matrix lands at
                // index 602.
                for (int x = 0; x < width; x++) pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // An unknown format name from valueOf or contents the writer rejects both end here,
            // and the ImageView then shows no image.
            return null;
        }
    }
}
