package fragment;

/** A page of the app that Koin hands out. */
public class DefaultFragment extends savedstate.SavedStateHolder {
}
