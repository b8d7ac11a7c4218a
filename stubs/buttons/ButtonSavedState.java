// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package buttons;

import android.os.Parcel;

import app.state.BaseSavedState;

public class ButtonSavedState extends BaseSavedState {
    public ButtonSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
