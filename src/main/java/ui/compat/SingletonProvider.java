package ui.compat;

import org.koin.core.error.InstanceCreationException;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.instance.ResolutionContext;

/**
 * This class represents a Dependency Provider that creates a new dependency the first time
 * {@link #provide(ResolutionContext)} is called, and stores an instance of the dependency to return
 * every time the {@link #provide(ResolutionContext)} method is called after. This makes it a Singleton
 * Provider.
 *
 */
public final class SingletonProvider extends InstanceProvider {

    public Object instance;

    public SingletonProvider(BeanDefinition parentsDependencyProvider) {
        super(parentsDependencyProvider);
    }

    @Override
    public final Object createInstance(ResolutionContext type) throws InstanceCreationException {
        // Once an instance is stored, direct callers of createInstance also get that same object.
        if (instance == null) {
            return super.createInstance(type);
        } else if (instance != null) {
            return instance;
        } else {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
    }

    @Override
    public final Object provide(ResolutionContext type) throws InstanceCreationException {
        // The check and the creation share one lock, so concurrent first calls create only one
        // instance.
        synchronized (this) {
            if (instance == null) {
                instance = createInstance(type);
            }
        }

        // This read happens outside the lock, after the instance has already been stored.
        if (instance != null) {
            return instance;
        } else {
            throw new IllegalStateException("Single instance created couldn't return value");
        }
    }

    /** Koin's close drops the instance, so the next start creates its own. */
    @Override
    public final void dropAll() {
        instance = null;
    }
}
