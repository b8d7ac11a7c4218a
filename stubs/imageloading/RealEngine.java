// Stand-in for Coil's RealImageLoader (R8-renamed copy), loading at once on the caller's thread: the
// data becomes an address through ImageRequestMapper; a local path, file: or content: address is
// read (there is no network, so other schemes fail), android.resource: gives the resource's
// drawable; SVG goes through the SVG decoder (ActionProducer kind 26), the rest through BitmapFactory.
package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import androidx.lifecycle.ActionProducer;
import app.image.ImageRequestMapper;
import decoding.DecodeOutcome;
import imagerequest.ImageRequest;
import imaging.BitmapDrawing;
import imaging.Drawing;
import imaging.LoaderState;
import kotlin.Lazy;
import kotlin.LazyKt;
import loading.ImageAddress;
import measure.SizeSpec;
import options.LoadOptions;
import paths.PathEntry;
import policies.CacheMode;
import vectordecode.VectorDecodeJob;

public final class RealEngine extends LoaderState implements EngineProvider {
    public final Context context;
    public final Lazy memoryCache = LazyKt.lazy(new ActionProducer(2, this));

    public RealEngine(Context context) {
        this.context = context;
    }

    /**
     * Runs the whole load before returning and passes null to onError on any failure, while Coil's
     * enqueue returns at once and gives onError the request's error image.
     */
    public void enqueue(ImageRequest request) {
        Drawable drawable;
        try {
            drawable = execute(request);
        } catch (Exception e) {
            drawable = null;
        }
        if (drawable != null) request.target.onSuccess(drawable);
        else request.target.onError(null);
    }

    /** The loaded drawable, or null when the data names no image. */
    public Drawable execute(ImageRequest request) throws IOException {
        LoadOptions options = new LoadOptions(request.context, SizeSpec.DEFAULT, request.defaults.scale, request.extras);
        Object data = request.data;
        int type = data instanceof Uri ? 0 : data instanceof File ? 1 : data instanceof PathEntry ? 2 : data instanceof Number ? 3 : 4;
        ImageAddress address = new ImageRequestMapper(type).toRequest(data, options);
        if (address == null) return null;
        if ("android.resource".equals(address.scheme)) {
            return request.context.getDrawable(Integer.parseInt(Uri.parse(address.value).getLastPathSegment()));
        }
        Map cache = (Map) memoryCache.getValue();
        // The cache is keyed on the address alone, so request.memoryKey is never read, unlike
        // Coil, which keys on the memory key when one is set.
        Drawing image = request.memoryCachePolicy == CacheMode.ENABLED ? (Drawing) cache.get(address) : null;
        if (image == null) {
            image = decode(read(request.context, address), address, options);
            if (image == null) return null;
            if (request.memoryCachePolicy == CacheMode.ENABLED) cache.put(address, image);
        }
        return image.asDrawable(request.context.getResources());
    }

    public static byte[] read(Context context, ImageAddress address) throws IOException {
        InputStream stream;
        if (address.scheme == null) stream = new FileInputStream(address.value);
        else if (address.scheme.equals("file")) stream = new FileInputStream(Uri.parse(address.value).getPath());
        else if (address.scheme.equals("content")) stream = context.getContentResolver().openInputStream(Uri.parse(address.value));
        else throw new IOException("No network here for " + address.value);
        try {
            return stream.readAllBytes();
        } finally {
            stream.close();
        }
    }

    public static Drawing decode(byte[] bytes, ImageAddress address, LoadOptions options) {
        String head = new String(bytes, 0, Math.min(bytes.length, 1024), StandardCharsets.ISO_8859_1);
        if (address.value.toLowerCase().endsWith(".svg") || head.contains("<svg")) {
            VectorDecodeJob job = new VectorDecodeJob(() -> new ByteArrayInputStream(bytes), options, true, true);
            return ((DecodeOutcome) new ActionProducer(26, job).invoke()).image;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapDrawing(bitmap);
    }
}
