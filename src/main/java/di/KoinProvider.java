/*
 * Returns whatever DetailsBinding ContainerHolder.current holds, read again on every call.
 */
package di;

import binding.DetailsBinding;

import container.ContainerHolder;

/** Hands out the started Koin. */
public final class KoinProvider {
    public DetailsBinding koin() {
        return ContainerHolder.current;
    }
}
