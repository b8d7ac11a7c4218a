/*
 * Holds only the bank repository it is given; it defines no list, observer or method of its own.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import app.scanner.BankRepository;

/** The stored banks, kept up to date. */
public final class BankListViewModel extends ViewModel {
    public final BankRepository repository;

    public BankListViewModel(BankRepository repository) {
        this.repository = repository;
    }
}
