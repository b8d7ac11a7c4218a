// Stand-in for CanHub's CropImageView: loads an image from a URI off the main thread and crops it.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import tasks.ImageUriListener;

public class CropImageView extends ImageView {
    public ImageUriListener listener;
    public Uri imageUri;
    public Bitmap bitmap;
    public Rect cropRect;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnSetImageUriCompleteListener(ImageUriListener listener) {
        this.listener = listener;
    }

    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        Handler main = new Handler(Looper.getMainLooper());
        dispatch.IoDispatcher.INSTANCE.execute(() -> {
            Bitmap loaded = null;
            Exception error = null;
            try (InputStream input = getContext().getContentResolver().openInputStream(uri)) {
                // Decodes the image at full size with no sampling and no EXIF rotation, unlike
                // CanHub's view, which samples it down and rotates it upright.
                loaded = BitmapFactory.decodeStream(input);
                if (loaded == null) error = new IOException("Failed to load sampled bitmap: " + uri);
            } catch (Exception e) {
                error = e;
            }
            Bitmap image = loaded;
            Exception failure = error;
            main.post(() -> {
                bitmap = image;
                setImageBitmap(image);
                if (listener != null) listener.onImageUriSet(this, uri, failure);
            });
        });
    }

    /** After a load: the crop window covers the whole image. */
    public static void d(CropImageView view) {
        view.cropRect = view.bitmap == null ? null : new Rect(0, 0, view.bitmap.getWidth(), view.bitmap.getHeight());
        view.invalidate();
    }

    public void setCropRect(Rect rect) {
        cropRect = rect;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect rect = cropRect != null ? cropRect : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Cuts the raw bitmap only, while CanHub's view also applies the rotation and flips set on
        // it.
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
