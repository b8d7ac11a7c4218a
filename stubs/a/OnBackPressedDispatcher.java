// Stand-in for androidx.activity's OnBackPressedDispatcher (R8-renamed copy): a adds a callback
// bound to an owner's lifecycle, b one that lives on; the last enabled callback gets the press.
package a;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Adds the callback at once and drops it only on DESTROYED, unlike androidx, which registers
     * it only while the owner is started.
     */
    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.j().d == t_2.DESTROYED) return;
        callbacks.add(callback);
        owner.j().a((LifecycleEventObserver) (source, state) -> {
            if (state == t_2.DESTROYED) callbacks.remove(callback);
        });
    }

    public void b(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) fallback.run();
    }
}
