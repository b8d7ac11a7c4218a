// Stand-in for AppCompat's AppCompatDelegateImpl (R8-renamed copy): the action mode fields.
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.CompatActionMode;

import viewcompat.AnimationHandle;

public abstract class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public CompatActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public AnimationHandle fadeAnimation;

    /**
     * Abstract here; AppCompat's delegate implements this itself.
     */
    public abstract void updateBackCallback();
}
