// Stand-in for the Koin object (R8-renamed copy) over the real Koin: first is the logger,
// fourth the instance registry.
package holders;

import definitions.DefinitionModule;

import java.util.ArrayList;
import java.util.List;

import logging.PlatformLogger;
import org.koin.core.Koin;
import org.koin.core.module.Module;
import registry.DefinitionRegistry;

public final class Container {
    public final Koin koin = new Koin();
    public final Object first = new PlatformLogger();
    public final Object fourth = new DefinitionRegistry(koin);

    public void loadModules(List modules, boolean allowOverride) {
        List<Module> real = new ArrayList<>();
        for (Object module : modules) real.add(((DefinitionModule) module).module);
        koin.loadModules(real, allowOverride, false);
    }
}
