// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package chips;

import android.os.Parcel;

import app.state.BaseSavedState;

public class ChipSavedState extends BaseSavedState {
    public ChipSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
