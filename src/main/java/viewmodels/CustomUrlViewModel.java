package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.scanner.CustomUrlRepository;

/** The custom search URL screen's view model: the live list and the repository that changes it. */
public class CustomUrlViewModel extends ViewModel {
    public final CustomUrlRepository repository;
    public final i0_2 customUrls;

    public CustomUrlViewModel(CustomUrlRepository repository) {
        this.repository = repository;
        this.customUrls = repository.customUrlStore;
    }
}
