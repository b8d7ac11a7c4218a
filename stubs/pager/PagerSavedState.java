// Stand-in for ViewPager2's SavedState (R8-renamed copy), compile-only.
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BaseSavedState;

/**
 * Unlike ViewPager2, no field is read from the parcel.
 */
public class PagerSavedState extends BaseSavedState {
    public int currentItem;
    public int scrollOffset;
    public Parcelable adapterState;

    public PagerSavedState(Parcel source) {
        super(source, null);
    }

    public PagerSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
