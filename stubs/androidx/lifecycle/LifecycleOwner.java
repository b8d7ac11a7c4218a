// Stand-in for androidx.lifecycle's LifecycleOwner (R8-renamed copy): j() is getLifecycle().
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry j();
}
