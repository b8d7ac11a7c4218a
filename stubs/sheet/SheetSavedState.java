// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package sheet;

import android.os.Parcel;

import app.state.BaseSavedState;

public class SheetSavedState extends BaseSavedState {
    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
