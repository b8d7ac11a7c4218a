package viewmodels;

import androidx.lifecycle.ViewModel;

import app.scanner.CustomUrlRepository;

/** The custom search URLs, kept up to date. */
public class CustomSearchUrlViewModel extends ViewModel {
    public final CustomUrlRepository repository;

    public CustomSearchUrlViewModel(CustomUrlRepository repository) {
        this.repository = repository;
    }
}
