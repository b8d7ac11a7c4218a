// Stand-in for Koin's InstanceRegistry (R8-renamed copy): instances is the real registry's map.
package registry;

import org.koin.core.Koin;

public final class DefinitionRegistry {
    public final Object instances;

    public DefinitionRegistry(Koin koin) {
        this.instances = koin.getInstanceRegistry().getInstances();
    }
}
