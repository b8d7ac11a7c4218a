// Stand-in for a lifecycle Recreator.AutoRecreated class (R8-renamed copy): re-created by name.
package androidx.lifecycle;

public final class AutoRecreated {
    public AutoRecreated() {
    }
}
