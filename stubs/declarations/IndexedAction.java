// Stand-in for koin-android's androidContext() module lambdas (R8-merged copy): kind 10
// declares the application as Application and as Context.
package declarations;

import android.app.Application;
import android.content.Context;

import app.di.ContextDefinition;
import definitions.DefinitionModule;

public final class IndexedAction {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and declares Application even for a non-Application context, unlike Koin, which
     * checks the type first.
     */
    public Object invoke(DefinitionModule module) {
        Context context = (Context) target;
        module.single(Application.class, new ContextDefinition(context, 0));
        module.single(Context.class, new ContextDefinition(context, 1));
        return kotlin.Unit.INSTANCE;
    }
}
