// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package textinput;

import android.os.Parcel;

import app.state.BaseSavedState;

public class TextInputSavedState extends BaseSavedState {
    public TextInputSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
