// Stand-in for Coil's RealImageLoader state (R8-renamed copy): its components build the memory cache lazily.
package imaging;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LoaderState {
    public final Components components = new Components();

    public static final class Components {
        public final Lazy cacheLazy = LazyKt.lazy(ConcurrentHashMap::new);
    }
}
