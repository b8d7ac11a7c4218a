package fragment;

/** A page of the app that Koin hands out. */
public class LocationFragment extends savedstate.SavedStateHolder {
}
