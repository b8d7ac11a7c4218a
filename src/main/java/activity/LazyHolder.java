/*
 * Holds fixed values so that each invoke builds a new parameters holder from them; the constructor
 * keeps the given array itself.
 */
package activity;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Gives the parameters of a Koin lookup when it runs. */
public final class LazyHolder implements kotlin.jvm.functions.Function0 {
    public final Object[] values;

    public LazyHolder(Object... values) {
        this.values = values;
    }

    @Override
    public ParametersHolder invoke() {
        return ParametersHolderKt.parametersOf(values);
    }
}
