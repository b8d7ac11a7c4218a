// Stand-in for Coil's SingletonImageLoader (R8-renamed copy): the shared loader, or a factory for it.
package imageloading;

import java.util.concurrent.atomic.AtomicReference;

public final class EngineHolder {
    public static final AtomicReference reference = new AtomicReference();
}
