// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package screens;

import android.os.Parcel;

import app.state.BaseSavedState;

public class ScreenSavedState extends BaseSavedState {
    public ScreenSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
