package viewmodels;

import app.scanner.CustomUrlRepository;

/** Placeholder (owned by the DI group): the same view model as CustomUrlViewModel under the name DI resolves. */
public class CustomSearchUrlViewModel extends CustomUrlViewModel {
    public CustomSearchUrlViewModel(CustomUrlRepository repository) {
        super(repository);
    }
}
