package holder;

/** A page of the app that Koin hands out. */
public class ScanRepositoryHolder extends savedstate.SavedStateHolder {
}
