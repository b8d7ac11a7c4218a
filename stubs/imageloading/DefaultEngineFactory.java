// Stand-in for Coil's default SingletonImageLoader factory (R8-renamed copy).
package imageloading;

import android.content.Context;

public final class DefaultEngineFactory implements EngineFactory {
    public static final DefaultEngineFactory INSTANCE = new DefaultEngineFactory();

    @Override
    public EngineProvider create(Context context) {
        return new RealEngine(context.getApplicationContext());
    }
}
