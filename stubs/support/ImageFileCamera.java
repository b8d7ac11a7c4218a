// Stand-in for the device camera with CameraX's Preview and ImageAnalysis: shows the image file
// named by the system property "barcodescanner.camera" and hands its frames (Y plane) to the
// analyzer, one every 200 ms on a background thread, until stopped.
package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ImageFileCamera {
    public final Bitmap image;
    public final ImageAnalyzer analyzer;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera");
        thread.setDaemon(true);
        return thread;
    });

    public ImageFileCamera(Bitmap image, ImageAnalyzer analyzer) {
        this.image = image;
        this.analyzer = analyzer;
    }

    /** The camera on the preview, or null when no image file is set. */
    public static ImageFileCamera open(PreviewView preview, ImageAnalyzer analyzer) {
        String path = System.getProperty("barcodescanner.camera");
        Bitmap image = path == null ? null : BitmapFactory.decodeFile(path);
        if (image == null) return null;
        ImageView view = new ImageView(preview.getContext());
        view.setImageBitmap(image);
        preview.addView(view);
        ImageFileCamera camera = new ImageFileCamera(image, analyzer);
        // Frames come every 200 ms whether or not the analyzer closed the last one, while
        // ImageAnalysis waits for that close before delivering another.
        camera.executor.scheduleWithFixedDelay(camera::deliverFrame, 0, 200, TimeUnit.MILLISECONDS);
        return camera;
    }

    public void deliverFrame() {
        analyzer.analyze(frame(image));
    }

    public static FrameProxy frame(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (byte) ((((pixel >> 16) & 0xFF) * 299 + ((pixel >> 8) & 0xFF) * 587 + (pixel & 0xFF) * 114) / 1000);
        }
        // Row stride equals width, so rows carry no padding, which a real camera buffer may have.
        return new FrameProxy(luminance, width, height, width);
    }

    public void stop() {
        executor.shutdownNow();
    }
}
