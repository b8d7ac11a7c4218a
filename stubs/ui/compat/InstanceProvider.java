// Stand-in for Koin's InstanceFactory (R8-renamed copy): the real Koin resolves definitions
// through it, and createInstance runs the definition.
package ui.compat;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

import app.callbacks.n_2;
import dd.a_2;
import t.i1_2;

public abstract class InstanceProvider extends InstanceFactory {
    public InstanceProvider(a_2 definition) {
        super(definition.definition);
    }

    public abstract Object provide(i1_2 type) throws n_2;

    public Object createInstance(i1_2 type) throws n_2 {
        ResolutionContext context = type.context;
        try {
            Object parameters = context.getParameters() != null ? context.getParameters() : ParametersHolderKt.emptyParametersHolder();
            return getBeanDefinition().getDefinition().invoke(context.getScope(), parameters);
        } catch (Exception e) {
            throw new n_2("Could not create instance for '" + getBeanDefinition() + "'", e);
        }
    }

    @Override
    public Object get(ResolutionContext context) {
        try {
            return provide(new i1_2(context));
        } catch (n_2 e) {
            throw new IllegalStateException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public boolean isCreated(ResolutionContext context) {
        return false;
    }

    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
