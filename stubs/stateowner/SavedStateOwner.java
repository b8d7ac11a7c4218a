// Stand-in for androidx.savedstate's SavedStateRegistryOwner (R8-renamed copy).
package stateowner;

import androidx.lifecycle.a0_2;

public interface SavedStateOwner extends a0_2 {
}
