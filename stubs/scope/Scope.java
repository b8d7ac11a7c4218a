// Stand-in for Koin's Scope (R8-renamed copy, parameters before qualifier); hands on to the real one.
package scope;

import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object get(KClass clazz, ParametersHolder parameters, Qualifier qualifier) {
        return scope.getWithParameters(clazz, qualifier, parameters);
    }
}
