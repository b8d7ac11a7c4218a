/*
 * Turns export jobs into CoroutineLiveData through BarcodeViewModel.toLiveData. runExport wraps a
 * ready ExportTask, and exportText builds the writer for a text itself.
 */
package repositories;

import android.net.Uri;

import androidx.lifecycle.CoroutineLiveData;

import app.scanner.BarcodeViewModel;
import app.scanner.ContentWriter;

/** Writes a barcode's image or properties to a file the user picked; each outcome comes back as LiveData. */
public final class ExportRepository {
    public final BarcodeViewModel barcodeViewModel;

    public ExportRepository(BarcodeViewModel barcodeViewModel) {
        this.barcodeViewModel = barcodeViewModel;
    }

    public static CoroutineLiveData runExport(ExportTask task) {
        return BarcodeViewModel.toLiveData(task);
    }

    public CoroutineLiveData exportText(String text, Uri uri) {
        // Each call wraps a new ContentWriter around the text, this repository's view model and
        // the uri.
        return BarcodeViewModel.toLiveData(new ContentWriter(text, barcodeViewModel, uri, 2));
    }
}
