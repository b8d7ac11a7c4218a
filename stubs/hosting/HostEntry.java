// Stand-in for androidx.savedstate's SavedStateRegistryOwner (R8-renamed copy).
package hosting;

import androidx.lifecycle.LifecycleOwner;

public interface HostEntry extends LifecycleOwner {
}
