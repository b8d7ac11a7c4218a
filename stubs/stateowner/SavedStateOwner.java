// Stand-in for androidx.savedstate's SavedStateRegistryOwner (R8-renamed copy).
package stateowner;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
}
