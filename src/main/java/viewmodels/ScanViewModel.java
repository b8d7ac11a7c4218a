package viewmodels;

import androidx.lifecycle.ViewModel;

/** The view model the scan screens share. */
public final class ScanViewModel extends ViewModel {
}
