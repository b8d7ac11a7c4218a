// Stand-in for merged androidx.lifecycle helpers (R8-renamed copy): h is the liveData{} builder,
// f savedStateHandlesVM (the owner's view model that keeps its saved-state handles).
package androidx.lifecycle;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

public final class x0_2 {
    public static i_2 h(Executor dispatcher, Function2 block) {
        return new i_2(dispatcher, block);
    }

    public static ViewModel f(i1_2 owner) {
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
