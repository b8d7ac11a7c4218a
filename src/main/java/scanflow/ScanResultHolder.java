package scanflow;

/** A page of the app that gets its view model or use case from Koin. */
public class ScanResultHolder extends savedstate.SavedStateHolder {
}
