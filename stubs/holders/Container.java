// Stand-in for the Koin object (R8-renamed copy) over the real Koin: first is the logger,
// fourth the instance registry; as the build merged it, also a view binding of four views.
package holders;

import definitions.DefinitionModule;

import java.util.ArrayList;
import java.util.List;

import logging.PlatformLogger;
import org.koin.core.Koin;
import org.koin.core.module.Module;
import registry.DefinitionRegistry;

public final class Container {
    public Koin koin;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Container() {
        koin = new Koin();
        first = new PlatformLogger();
        fourth = new DefinitionRegistry(koin);
    }

    public Container(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public void loadModules(List modules, boolean allowOverride) {
        List<Module> real = new ArrayList<>();
        for (Object module : modules) real.add(((DefinitionModule) module).module);
        koin.loadModules(real, allowOverride, false);
    }
}
