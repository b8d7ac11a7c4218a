// Stand-in for androidx.lifecycle's ViewModelStoreOwner (R8-renamed copy).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
