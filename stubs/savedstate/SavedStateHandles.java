// Stand-in for androidx.savedstate's Recreator.SavedStateProvider (R8-renamed copy): the classes
// to re-create, saved under the Restarter key.
package savedstate;

import android.os.Bundle;

import app.holder.TypedHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateHandles implements StateProvider {
    public final LinkedHashSet<String> classNames = new LinkedHashSet<>();

    public SavedStateHandles(TypedHolder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
