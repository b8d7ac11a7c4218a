/*
 * Publishes a product lookup's progress through product. lookup stores a ResourceLoading at once
 * through k, then runs repository.lookup on zb.DefaultIoScheduler.Z. It posts the result with
 * postValue, which is needed because that call finishes off the main thread.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model.BarcodeSource;
import app.scanner.BarcodeLookupRepository;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import resources.ResourceLoading;

/** The product lookup of the analysis screen: loading, then the result. */
public final class ProductViewModel extends ViewModel {
    public final BarcodeLookupRepository repository;
    public final MutableLiveData product = new MutableLiveData();

    public ProductViewModel(BarcodeLookupRepository repository) {
        this.repository = repository;
    }

    public void lookup(Barcode barcode, BarcodeSource source) {
        product.k(new ResourceLoading());
        zb.DefaultIoScheduler.Z.execute(() -> product.postValue(repository.lookup(barcode, source, null)));
    }
}
