/*
 * Holds the repository and exposes its customUrlStore as customUrls. That LiveData object is read
 * once at construction and kept as it is, so observers watch the repository's own store rather
 * than a copy.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.scanner.CustomUrlRepository;

/** The custom search URL screen's view model: the live list and the repository that changes it. */
public class CustomUrlViewModel extends ViewModel {
    public final CustomUrlRepository repository;
    public final LiveData customUrls;

    public CustomUrlViewModel(CustomUrlRepository repository) {
        this.repository = repository;
        this.customUrls = repository.customUrlStore;
    }
}
