/*
 * A Function0 that defers the save until it is invoked. It then hands the bitmap, uri and mode,
 * with the repository's view model, to a new BitmapSaver and returns that saver's result.
 */
package repositories;

import android.graphics.Bitmap;
import android.net.Uri;

import app.scanner.BitmapSaver;

/** Saves the bitmap to uri: mode 0 as JPEG, any other as PNG; true when written. */
public final class ExportTask implements kotlin.jvm.functions.Function0 {
    public final Bitmap bitmap;
    public final ExportRepository repository;
    public final Uri uri;
    public final int mode;

    public ExportTask(Bitmap bitmap, ExportRepository repository, Uri uri, int mode) {
        this.bitmap = bitmap;
        this.repository = repository;
        this.uri = uri;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // barcodeViewModel is read when invoked, not when constructed, so repository must be
        // non-null by then.
        return new BitmapSaver(bitmap, repository.barcodeViewModel, uri, mode).invoke();
    }
}
