package viewmodels;

// Placeholder: the cam branch owns this view model.
public class BarcodeDetailsViewModel extends androidx.lifecycle.ViewModel {
}
