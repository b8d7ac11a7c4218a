package ui.compat;

import org.koin.core.error.InstanceCreationException;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.ResolutionContext;

/**
 * This class represents a Dependency Provider that creates a new dependency every time
 * {@link #provide(ResolutionContext)} is called because it is a Factory.
 *
 */
public final class FactoryProvider extends InstanceProvider {

    public FactoryProvider(BeanDefinition parentsDependencyProvider) {
        super(parentsDependencyProvider);
    }

    @Override
    public final Object provide(ResolutionContext type) throws InstanceCreationException {
        // Every call builds a new instance; nothing is stored, unlike SingletonProvider.
        return createInstance(type);
    }

}
