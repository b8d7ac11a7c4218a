// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package menus;

import android.os.Parcel;

import app.state.BaseSavedState;

public class ActionViewSavedState extends BaseSavedState {
    public ActionViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
