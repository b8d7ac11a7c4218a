/*
 * Checks how the product analysis screen shows a product image and how image addresses become load
 * requests. The first test writes a product JSON file into a temporary folder and names that
 * folder in a system property. It then opens BarcodeAnalysisActivity for a barcode, lets the main
 * looper run for a while, and reads the overview image view. The second test calls
 * ViewUtilsBase.loadImageOrHide and ImageRequestMapper directly, without any activity.
 */
package app.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.AppTest;
import app.database.util.ViewUtilsBase;
import app.image.ImageRequestMapper;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeAnalysisActivity;

import java.io.File;
import java.nio.file.Files;

import options.LoadOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import paths.PathEntry;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductImageTest extends AppTest {
    /**
     * Application context shared by the helper and both tests, used for the intent, the views, the
     * display density and the load options.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes food/<barcode>.json under the given folder, opens the analysis screen for that EAN_13
     * barcode and returns its image view. The folder only takes effect if the test has already set
     * the products property to it.
     */
    private ImageView productImage(File products, String barcode, String imageUrl) throws Exception {
        File file = new File(products, "food/" + barcode + ".json");
        file.getParentFile().mkdirs();
        // The image_url key is written only when imageUrl is non-null, so a null gives a product
        // that has a name but no image.
        Files.write(file.toPath(), ("{\"status\":1,\"product\":{\"product_name\":\"Jam\"" + (imageUrl == null ? "" : ",\"image_url\":\"" + imageUrl + "\"") + "}}").getBytes("UTF-8"));
        Intent intent = new Intent(context, BarcodeAnalysisActivity.class).putExtra("barcodeKey", new Barcode(barcode, "EAN_13", 1, "PRODUCT", "", ""));
        BarcodeAnalysisActivity activity = Robolectric.buildActivity(BarcodeAnalysisActivity.class, intent).setup().get();
        // Thirty rounds of a 20 ms sleep followed by a looper idle give background loading about
        // 600 ms and run whatever it posts back. The count is fixed, so a slower load would leave
        // the asserts seeing the earlier state.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.findViewById(R.id.fragment_overview_image_view);
    }

    @Test
    public void aProductPageShowsItsSvgImageOrHidesAMissingOne() throws Exception {
        File products = Files.createTempDirectory("products").toFile();
        // The property has to be set before productImage opens any activity.
        System.setProperty("barcodescanner.products", products.getPath());
        File svg = new File(products, "jam.svg");
        // A 40 x 20 SVG filled entirely with red, so its centre pixel is red and its size can be
        // checked.
        Files.write(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"20\"><rect width=\"40\" height=\"20\" fill=\"#ff0000\"/></svg>".getBytes("UTF-8"));
        ImageView image = productImage(products, "3017620422003", svg.getPath());
        assertEquals(View.VISIBLE, image.getVisibility());
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap is expected at the SVG size times the screen density, rounded. For example, a
        // density of 1.0 gives 40 x 20 and a density of 2.0 gives 80 x 40.
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(40 * density), bitmap.getWidth());
        assertEquals(Math.round(20 * density), bitmap.getHeight());
        assertEquals(Color.RED, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));

        // A product with no image_url leaves the image view GONE instead of empty but visible.
        assertEquals(View.GONE, productImage(products, "4006381333931", null).getVisibility());
    }

    @Test
    public void aBlankAddressHidesTheFrameAndEachModelMapsToItsAddress() {
        ImageView image = new ImageView(context);
        FrameLayout frame = new FrameLayout(context);
        // A single space counts as a blank address, so both the image and its frame are hidden.
        ViewUtilsBase.loadImageOrHide(image, " ", frame);
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.GONE, frame.getVisibility());

        LoadOptions options = new LoadOptions(context);
        // Each index passed to the mapper is paired here with the model type it receives: 0 a Uri,
        // 1 a File, 2 a PathEntry, 3 a drawable id, 4 a string.
        assertEquals("content", new ImageRequestMapper(0).toRequest(Uri.parse("content://media/1"), options).scheme);
        assertEquals("/data/a.png", new ImageRequestMapper(1).toRequest(new File("/data/a.png"), options).value);
        // A PathEntry gives a request with no scheme, and its path is carried as the value.
        assertNull(new ImageRequestMapper(2).toRequest(new PathEntry("/data/b.svg"), options).scheme);
        assertEquals("/data/b.svg", new ImageRequestMapper(2).toRequest(new PathEntry("/data/b.svg"), options).value);
        // A drawable id becomes an android.resource address built from the package name and the
        // numeric id.
        assertEquals("android.resource://com.atharok.barcodescanner/" + R.drawable.ic_album_24,
                new ImageRequestMapper(3).toRequest(R.drawable.ic_album_24, options).value);
        // For this id the mapper returns no request at all, rather than a request with empty
        // fields.
        assertNull(new ImageRequestMapper(3).toRequest(0x7f7fffff, options));
        assertEquals("https", new ImageRequestMapper(4).toRequest("https://example.com/a.png", options).scheme);
    }
}
