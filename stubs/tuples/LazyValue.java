// Stand-in for Kotlin's SynchronizedLazyImpl under a second R8 name.
package tuples;

import kotlin.jvm.functions.Function0;

public class LazyValue extends lazy.LazyValue {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
