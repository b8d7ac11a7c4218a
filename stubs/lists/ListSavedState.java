// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package lists;

import android.os.Parcel;

import app.state.BaseSavedState;

public class ListSavedState extends BaseSavedState {
    public ListSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
