package repositories;

import android.net.Uri;

import androidx.lifecycle.i_2;

import app.scanner.BarcodeViewModel;
import app.scanner.ContentWriter;

/** Writes a barcode's image or properties to a file the user picked; each outcome comes back as LiveData. */
public final class ExportRepository {
    public final BarcodeViewModel barcodeViewModel;

    public ExportRepository(BarcodeViewModel barcodeViewModel) {
        this.barcodeViewModel = barcodeViewModel;
    }

    public static i_2 runExport(ExportTask task) {
        return BarcodeViewModel.toLiveData(task);
    }

    public i_2 exportText(String text, Uri uri) {
        return BarcodeViewModel.toLiveData(new ContentWriter(text, barcodeViewModel, uri, 2));
    }
}
