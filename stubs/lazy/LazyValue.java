// Stand-in for Kotlin's SynchronizedLazyImpl (R8-renamed copy): the initializer runs once, on first use.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue implements kotlin.Lazy {
    public Function0 initializer;
    public Object value;
    public boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
