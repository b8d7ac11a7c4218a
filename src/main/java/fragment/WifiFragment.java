package fragment;

/** A page of the app that Koin hands out. */
public class WifiFragment extends savedstate.SavedStateHolder {
}
