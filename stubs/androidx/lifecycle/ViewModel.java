// Stand-in for androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    /**
     * Unlike androidx, this only calls onCleared; no attached closeables get closed.
     */
    public final void clear() {
        onCleared();
    }
}
