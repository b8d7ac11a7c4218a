// Stand-in for Koin's ScopeRegistry (R8-renamed copy): hands out the real Koin's root scope.
package registry;

import scope.Scope;

public final class ScopeRegistry {
    public final Scope rootScope;

    public ScopeRegistry(org.koin.core.scope.Scope rootScope) {
        this.rootScope = new Scope(rootScope);
    }
}
