// Stand-in for androidx.lifecycle's LiveData (R8-renamed copy): e is the value, k NOT_SET,
// d() getValue, e(owner, observer) observe. Values reach active observers on the main looper.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public class LiveData {
    public static final Object k = new Object();
    public Object e = k;
    public int version = -1;
    public int activeCount;
    public final LinkedHashMap<Observer, Binding> observers = new LinkedHashMap<>();

    public LiveData() {
    }

    public LiveData(Object value) {
        e = value;
        version = 0;
    }

    public final Object d() {
        return e == k ? null : e;
    }

    public void e(LifecycleOwner owner, Observer observer) {
        if (owner.j().d == t_2.DESTROYED) return;
        Binding binding = new Binding(observer, owner);
        // Adding the same observer again replaces its binding; the real observe throws when the
        // observer is bound to another owner.
        observers.put(observer, binding);
        owner.j().a(binding);
    }

    public void observeForever(Observer observer) {
        Binding binding = new Binding(observer, null);
        observers.put(observer, binding);
        binding.setActive(true);
    }

    public void removeObserver(Observer observer) {
        Binding binding = observers.remove(observer);
        if (binding == null) return;
        if (binding.owner != null) binding.owner.j().remove(binding);
        binding.setActive(false);
    }

    /**
     * No main-thread check, unlike the real setValue, which throws off the main thread.
     */
    public void k(Object value) {
        version++;
        e = value;
        for (Binding binding : observers.values().toArray(new Binding[0])) binding.dispatch();
    }

    public void postValue(Object value) {
        // Posts every value; the real postValue keeps only the latest one pending.
        new Handler(Looper.getMainLooper()).post(() -> k(value));
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    public void onActive() {
    }

    public void onInactive() {
    }

    public final class Binding implements LifecycleEventObserver {
        public final Observer observer;
        public final LifecycleOwner owner;
        public boolean active;
        public int lastVersion = -1;

        public Binding(Observer observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, t_2 state) {
            if (state == t_2.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(state.compareTo(t_2.STARTED) >= 0);
        }

        public void setActive(boolean newActive) {
            if (newActive == active) return;
            active = newActive;
            activeCount += newActive ? 1 : -1;
            if (newActive && activeCount == 1) onActive();
            if (!newActive && activeCount == 0) onInactive();
            dispatch();
        }

        public void dispatch() {
            if (!active || lastVersion >= version || e == k) return;
            lastVersion = version;
            observer.onChanged(e);
        }
    }
}
