// Stand-in for androidx.savedstate's SavedStateRegistryOwner (R8-renamed copy).
package hosting;

import androidx.lifecycle.a0_2;

public interface HostEntry extends a0_2 {
}
