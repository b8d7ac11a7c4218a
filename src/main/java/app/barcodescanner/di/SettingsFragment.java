package app.barcodescanner.di;

/** A page of the app that gets its view model or use case from Koin. */
public class SettingsFragment extends savedstate.SavedStateHolder {
}
