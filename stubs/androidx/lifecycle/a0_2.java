// Stand-in for androidx.lifecycle's LifecycleOwner (R8-renamed copy): j() is getLifecycle().
package androidx.lifecycle;

public interface a0_2 {
    c0_2 j();
}
