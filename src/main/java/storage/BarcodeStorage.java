/*
 * Adds nothing to FileHelper beyond passing the context to its constructor.
 */
package storage;

import android.content.Context;

import app.files.FileHelper;

/** The files barcodes are exported to. */
public final class BarcodeStorage extends FileHelper {
    public BarcodeStorage(Context context) {
        super(context);
    }
}
