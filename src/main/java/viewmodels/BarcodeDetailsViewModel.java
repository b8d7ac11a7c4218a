/*
 * Holds the export repository given at construction and nothing else; the class is not final, so
 * subclasses may extend it.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import repositories.ExportRepository;

/** The barcode details screen's view model. */
public class BarcodeDetailsViewModel extends ViewModel {
    public final ExportRepository exportRepository;

    public BarcodeDetailsViewModel(ExportRepository exportRepository) {
        this.exportRepository = exportRepository;
    }
}
