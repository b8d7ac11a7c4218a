package fragment;

/** A page of the app that Koin hands out. */
public class ScanSettingsHolder extends savedstate.SavedStateHolder {
}
