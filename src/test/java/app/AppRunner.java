/*
 * Builds an intent from system properties, starts the activity under Robolectric and lets queued
 * work settle. It then prints every visible non-empty text of the window, and of any dialog still
 * showing, and renders the window into a PNG. Output goes to standard out, with "==" lines marking
 * each section and giving the picture's path.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: opens the activity named by -Dactivity (default the launcher), with -Dbarcode and
 * -Dformat as its barcode where it takes one, -Dform as the form creator's form and -Dimage as its image file, prints the texts it
 * shows and writes target/screen-<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        // A name containing a dot is taken as a full class name; otherwise the activities package
        // is prefixed, as in BarcodeAnalysisActivity.
        Class activityClass = Class.forName(name.contains(".") ? name : "com.atharok.barcodescanner.presentation.views.activities." + name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        String contents = System.getProperty("barcode");
        if (contents != null) {
            // The barcode's type is always PRODUCT, and its time is the current moment.
            intent.putExtra("barcodeKey", new Barcode(contents, System.getProperty("format", "EAN_13"), System.currentTimeMillis(), "PRODUCT", "", ""));
        }
        if (System.getProperty("form") != null) intent.putExtra("formKey", System.getProperty("form"));
        String image = System.getProperty("image");
        if (image != null) {
            Uri uri = Uri.fromFile(new File(image));
            // The same file URI is set as the data, as EXTRA_STREAM and under uriIntentKey, so the
            // activity finds it in whichever of the three places it reads.
            intent.setData(uri).putExtra(Intent.EXTRA_STREAM, uri).putExtra("uriIntentKey", uri);
        }
        Activity activity = (Activity) Robolectric.buildActivity(activityClass, intent).setup().get();
        // About two seconds of sleeping and main-looper idling lets background work post its
        // results before the screen is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + name);
        print(screen);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // The window is measured and laid out at exactly 1080 by 1920 before drawing, so the
        // picture has that size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative: the target directory must already exist under the working
        // directory, since FileOutputStream does not create it.
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // A GONE or INVISIBLE view hides its whole subtree. Buttons are printed too, because they
        // are TextViews.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
