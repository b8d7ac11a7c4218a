// Stand-in for androidx.savedstate's Recreator (R8-renamed copy): on creation it stops listening.
package hosting;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

public final class EntryObserver implements LifecycleEventObserver {
    public final int kind;
    public final HostEntry owner;

    public EntryObserver(int kind, HostEntry owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, t_2 state) {
        // Only removes itself in this stub; androidx's Recreator also re-creates the saved
        // components here.
        if (state == t_2.CREATED) source.j().remove(this);
    }
}
