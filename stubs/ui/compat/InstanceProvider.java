// Stand-in for Koin's InstanceFactory (R8-renamed copy): the real Koin resolves definitions
// through it, and createInstance runs the definition.
package ui.compat;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ResolutionContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.definition.BeanDefinition;

public abstract class InstanceProvider extends InstanceFactory {
    public InstanceProvider(BeanDefinition definition) {
        super(definition);
    }

    public abstract Object provide(ResolutionContext type) throws InstanceCreationException;

    public Object createInstance(ResolutionContext type) throws InstanceCreationException {
        ResolutionContext context = type;
        try {
            Object parameters = context.getParameters() != null ? context.getParameters() : ParametersHolderKt.emptyParametersHolder();
            return getBeanDefinition().getDefinition().invoke(context.getScope(), parameters);
        } catch (Exception e) {
            throw new InstanceCreationException("Could not create instance for '" + getBeanDefinition() + "'", e);
        }
    }

    @Override
    public Object get(ResolutionContext context) {
        try {
            return provide(context);
        } catch (InstanceCreationException e) {
            throw new IllegalStateException(e.getMessage(), e.getCause());
        }
    }

    @Override
    public boolean isCreated(ResolutionContext context) {
        // Always false here, while Koin's single and scoped factories report a held instance.
        return false;
    }

    /**
     * Does nothing, while Koin's drop runs onClose and releases the held instance.
     */
    @Override
    public void drop(Scope scope) {
    }

    @Override
    public void dropAll() {
    }
}
