// Stand-in for Koin's ScopeRegistry (R8-renamed copy): hands out the real Koin's root scope.
package registry;

import org.koin.core.scope.Scope;

public final class ScopeRegistry {
    public final Scope rootScope;

    public ScopeRegistry(Scope rootScope) {
        this.rootScope = rootScope;
    }
}
