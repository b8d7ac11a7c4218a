/*
 * One Parcelable creator used for many saved state classes, with kind choosing which class is
 * built. Kinds 0 through 11 each map to a fixed class, and any other value falls through to
 * ChipSavedState. The two createFromParcel overloads follow the same mapping and differ only in
 * the class loader they pass on. newArray must use the same mapping so that arrays match the
 * objects created. Kind 0 serves BaseSavedState and yields only the shared EMPTY instance.
 */
package app.state;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import buttons.ButtonSavedState;

import chips.ChipSavedState;

import drawer.DrawerSavedState;

import lists.ListSavedState;

import menus.ActionViewSavedState;

import pager.PagerSavedState;

import screens.ScreenSavedState;

import sheet.SheetSavedState;

import slider.SliderSavedState;

import textinput.TextInputSavedState;

import toolbar.MenuSavedState;
import toolbar.ToolbarSavedState;

//Shared CREATOR for several saved state classes, selected by kind.
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Set once in the constructor; BaseSavedState.CREATOR uses 0.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // The class loader from the caller is passed on to each saved state constructor so that
        // nested parcelables can be resolved.
        switch (kind) {
            case 0: {
                // For the base kind the parcel must hold a null parent state. The shared EMPTY
                // object is returned in that case, and any non-null value is rejected.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable == null) {
                    return BaseSavedState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            }
            case 1:
                return new ToolbarSavedState(parcel, classLoader);
            case 2:
                return new MenuSavedState(parcel, classLoader);
            case 3:
                return new SheetSavedState(parcel, classLoader);
            case 4:
                return new DrawerSavedState(parcel, classLoader);
            case 5:
                return new ScreenSavedState(parcel, classLoader);
            case 6:
                return new ActionViewSavedState(parcel, classLoader);
            case 7:
                return new ButtonSavedState(parcel, classLoader);
            case 8:
                return new TextInputSavedState(parcel, classLoader);
            case 9: {
                // From API 24 the two-argument constructor handles everything. Before that, the
                // one-argument constructor runs and then currentItem, scrollOffset and
                // adapterState are read here in this order, which must match the order in which
                // they were written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new PagerSavedState(parcel, classLoader);
                }
                // Before API 24 the fields are read here
                PagerSavedState pagerState = new PagerSavedState(parcel);
                pagerState.currentItem = parcel.readInt();
                pagerState.scrollOffset = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(classLoader);
                return pagerState;
            }
            case 10:
                return new ListSavedState(parcel, classLoader);
            case 11:
                return new SliderSavedState(parcel, classLoader);
            default:
                return new ChipSavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i typed to the class that createFromParcel builds for the
        // same kind.
        switch (kind) {
            case 0:
                return new BaseSavedState[i];
            case 1:
                return new ToolbarSavedState[i];
            case 2:
                return new MenuSavedState[i];
            case 3:
                return new SheetSavedState[i];
            case 4:
                return new DrawerSavedState[i];
            case 5:
                return new ScreenSavedState[i];
            case 6:
                return new ActionViewSavedState[i];
            case 7:
                return new ButtonSavedState[i];
            case 8:
                return new TextInputSavedState[i];
            case 9:
                return new PagerSavedState[i];
            case 10:
                return new ListSavedState[i];
            case 11:
                return new SliderSavedState[i];
            default:
                return new ChipSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Loaderless overload: same mapping, but null is passed everywhere a class loader would
        // go, including the kind 9 fallback read of adapterState.
        switch (kind) {
            case 0: {
                if (parcel.readParcelable(null) == null) {
                    return BaseSavedState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            }
            case 1:
                return new ToolbarSavedState(parcel, null);
            case 2:
                return new MenuSavedState(parcel, null);
            case 3:
                return new SheetSavedState(parcel, null);
            case 4:
                return new DrawerSavedState(parcel, null);
            case 5:
                return new ScreenSavedState(parcel, null);
            case 6:
                return new ActionViewSavedState(parcel, null);
            case 7:
                return new ButtonSavedState(parcel, null);
            case 8:
                return new TextInputSavedState(parcel, null);
            case 9: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return new PagerSavedState(parcel, null);
                }
                // Before API 24 the fields are read here
                PagerSavedState pagerState = new PagerSavedState(parcel);
                pagerState.currentItem = parcel.readInt();
                pagerState.scrollOffset = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(null);
                return pagerState;
            }
            case 10:
                return new ListSavedState(parcel, null);
            case 11:
                return new SliderSavedState(parcel, null);
            default:
                return new ChipSavedState(parcel, null);
        }
    }
}
