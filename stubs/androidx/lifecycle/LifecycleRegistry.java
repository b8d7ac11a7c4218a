// Stand-in for androidx.lifecycle's LifecycleRegistry (R8-renamed copy): d is the current
// state, a() adds an observer, which hears every later state.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleRegistry {
    public final LifecycleOwner owner;
    public final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();
    public t_2 d = t_2.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(Object observer) {
        LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
        observers.add(eventObserver);
        // Sends only the current state once; the real registry steps a new observer through each
        // state up to it.
        if (d != t_2.INITIALIZED) eventObserver.onStateChanged(owner, d);
    }

    public void remove(Object observer) {
        observers.remove(observer);
    }

    public void setState(t_2 state) {
        d = state;
        for (LifecycleEventObserver observer : observers) observer.onStateChanged(owner, state);
    }
}
