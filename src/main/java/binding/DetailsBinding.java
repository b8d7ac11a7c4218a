package binding;

import org.koin.core.Koin;

import registry.ScopeRegistry;

/**
 * One class in two roles, as the build merged them: the started Koin (registry) and the view
 * binding of the music page.
 */
public final class DetailsBinding {
    public final Koin koin;
    public final Object registry;

    public DetailsBinding(Koin koin) {
        this.koin = koin;
        this.registry = new ScopeRegistry(koin.getScopeRegistry().getRootScope());
    }
}
