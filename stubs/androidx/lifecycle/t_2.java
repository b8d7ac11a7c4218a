// Stand-in for androidx.lifecycle's Lifecycle.State (R8-renamed copy).
package androidx.lifecycle;

public enum t_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
