package holder;

/** A page of the app that Koin hands out. */
public class ScanHistoryItem extends savedstate.SavedStateHolder {
}
