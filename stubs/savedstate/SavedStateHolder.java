// Stand-in for androidx.fragment's Fragment under another R8 name; hands on to fragments.BaseFragment.
package savedstate;

public abstract class SavedStateHolder extends fragments.BaseFragment {
}
