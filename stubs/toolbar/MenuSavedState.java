// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package toolbar;

import android.os.Parcel;

import app.state.BaseSavedState;

public class MenuSavedState extends BaseSavedState {
    public MenuSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
