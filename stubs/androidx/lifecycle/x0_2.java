// Stand-in for merged androidx.lifecycle helpers (R8-renamed copy): h is the liveData{} builder,
// f savedStateHandlesVM (the owner's view model that keeps its saved-state handles), g viewModelScope.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class x0_2 {
    public static CoroutineLiveData h(Executor dispatcher, Function2 block) {
        return new CoroutineLiveData(dispatcher, block);
    }

    /** viewModelScope: runs at once on the main thread, else posts there (Dispatchers.Main.immediate). */
    public static Executor g(ViewModel viewModel) {
        // Makes a new executor each call that is never cancelled, unlike the real viewModelScope.
        return block -> {
            if (Looper.myLooper() == Looper.getMainLooper()) block.run();
            else new Handler(Looper.getMainLooper()).post(block);
        };
    }

    public static ViewModel f(ViewModelStoreOwner owner) {
        String key = "androidx.lifecycle.internal.SavedStateHandlesVM";
        ViewModel handles = owner.getViewModelStore().get(key);
        if (handles == null) {
            handles = new ViewModel() {
            };
            owner.getViewModelStore().put(key, handles);
        }
        return handles;
    }
}
