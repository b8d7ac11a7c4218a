// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package drawer;

import android.os.Parcel;

import app.state.BaseSavedState;

public class DrawerSavedState extends BaseSavedState {
    public DrawerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
