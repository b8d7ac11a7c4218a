// Stand-in for one of the AndroidX/Material views' SavedState classes (R8-renamed copy), compile-only.
package slider;

import android.os.Parcel;

import app.state.BaseSavedState;

public class SliderSavedState extends BaseSavedState {
    public SliderSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
