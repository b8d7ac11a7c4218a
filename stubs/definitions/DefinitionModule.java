// Stand-in for Koin's Module (R8-renamed copy): single and factory index their definitions into
// the real module through the app's SingletonProvider and FactoryProvider.
package definitions;


import java.util.Collections;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import ui.compat.FactoryProvider;
import ui.compat.SingletonProvider;

public final class DefinitionModule {
    public final Module module = new Module();

    public void single(Class type, Function2 definition) {
        module.indexPrimaryType(new SingletonProvider(definition(type, definition, Kind.Singleton)));
    }

    public void factory(Class type, Function2 definition) {
        module.indexPrimaryType(new FactoryProvider(definition(type, definition, Kind.Factory)));
    }

    /**
     * Every definition gets the root scope, no qualifier and no secondary types, unlike Koin's
     * single and factory, which accept qualifiers and binds.
     */
    public static BeanDefinition definition(Class type, Function2 definition, Kind kind) {
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type),
                null, definition, kind, Collections.emptyList());
    }
}
