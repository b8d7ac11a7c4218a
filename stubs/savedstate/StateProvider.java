// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider (R8-renamed copy).
package savedstate;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
