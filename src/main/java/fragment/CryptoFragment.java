package fragment;

/** A page of the app that Koin hands out. */
public class CryptoFragment extends savedstate.SavedStateHolder {
}
