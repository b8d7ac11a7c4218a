/*
 * Adds no state or behaviour; the repository goes straight to CustomUrlViewModel, which sets
 * customUrls from it.
 */
package viewmodels;

import app.scanner.CustomUrlRepository;

/** The same view model as CustomUrlViewModel under the name DI resolves. */
public class CustomSearchUrlViewModel extends CustomUrlViewModel {
    public CustomSearchUrlViewModel(CustomUrlRepository repository) {
        super(repository);
    }
}
