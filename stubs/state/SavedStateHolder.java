// Stand-in for androidx.fragment's Fragment as seen by registerForActivityResult (R8-renamed copy).
package state;

public class SavedStateHolder {
    public ViewModelHolder viewModelHolder;
    public ViewModelHolder.Owner owner;

    public ViewModelHolder.Owner requireOwner() {
        if (owner == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return owner;
    }
}
