package ui.compat;

import app.callbacks.n_2;

import dd.a_2;

import t.i1_2;

/**
 * This class represents a Dependency Provider that creates a new dependency every time
 * {@link #provide(i1_2)} is called because it is a Factory.
 *
 */
public final class FactoryProvider extends InstanceProvider {

    public FactoryProvider(a_2 parentsDependencyProvider) {
        super(parentsDependencyProvider);
    }

    @Override
    public final Object provide(i1_2 type) throws n_2 {
        // Every call builds a new instance; nothing is stored, unlike SingletonProvider.
        return createInstance(type);
    }

}
