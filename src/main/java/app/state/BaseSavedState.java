/*
 * Base Parcelable that carries a parent view state. EMPTY stands for "no parent state" and is
 * never written into a parcel.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

//BaseSavedState - base holder for a saved state that wraps the parent's state.
public abstract class BaseSavedState implements Parcelable
{
    /**
     * Sentinel object; the constructors map it to and from null.
     */
    public static final EmptySavedState EMPTY = new EmptySavedState();

    public final Parcelable superState;

    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator(0);

    public BaseSavedState()
    {
        this.superState = null;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.superState, flags);
    }

    public BaseSavedState(Parcelable superState)
    {
        // A null argument is rejected, but passing EMPTY stores null, so writeToParcel then writes
        // a null parcelable.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = (superState != EMPTY)? superState : null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back from the parcel becomes EMPTY, so EMPTY written out this way returns as
        // EMPTY.
        this.superState = (superState != null)? superState : EMPTY;
    }
}
