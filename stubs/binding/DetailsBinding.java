// Stand-in for the Koin object (R8-renamed copy); registry holds the real Koin's scope registry.
package binding;

import org.koin.core.Koin;

import registry.ScopeRegistry;

public final class DetailsBinding {
    public final Object registry;

    public DetailsBinding(Koin koin) {
        this.registry = new ScopeRegistry(koin.getScopeRegistry().getRootScope());
    }
}
