// Stand-in for Coil's SingletonImageLoader.Factory (R8-renamed copy).
package imageloading;

import android.content.Context;

public interface EngineFactory {
    EngineProvider create(Context context);
}
