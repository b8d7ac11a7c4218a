// Stand-in for androidx.lifecycle.LifecycleEventObserver: told each state its owner reaches.
package androidx.lifecycle;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, t_2 state);
}
