// Stand-in for an R8-merged class; SavedStateController holds one as its lock (SynchronizedObject).
package store;

public final class ComponentStore {
    public final int kind;

    public ComponentStore(int kind, byte unused) {
        this.kind = kind;
    }
}
