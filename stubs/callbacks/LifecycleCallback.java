// Stand-in for androidx.savedstate's attach observer (R8-merged copy): saving is allowed from ON_START until ON_STOP.
package callbacks;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

import app.savedstate.SavedStateController;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public t_2 last = t_2.INITIALIZED;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, t_2 state) {
        boolean started = state.compareTo(t_2.STARTED) >= 0;
        if (started != last.compareTo(t_2.STARTED) >= 0) {
            ((SavedStateController) target).savingAllowed = started;
        }
        last = state;
    }
}
