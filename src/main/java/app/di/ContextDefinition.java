/*
 * Serves as a two-argument function that takes a Koin scope and parameter holder, checks both are
 * non-null, and returns the stored context, with the return type chosen by kind.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContextDefinition implements Function2 {
    public final int kind;
    public final Context context;

    public ContextDefinition(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    // Kind 0 provides the context as an Application, any other kind as a plain Context.
    @Override
    public final Object invoke(Object scope, Object params) {
        // These casts throw ClassCastException when the arguments are not a Scope and a
        // ParametersHolder.
        final org.koin.core.scope.Scope scope_1 = (org.koin.core.scope.Scope) scope;
        final org.koin.core.parameter.ParametersHolder params_1 = (org.koin.core.parameter.ParametersHolder) params;
        switch (kind) {
            case 0:
                // Both arguments go unused, yet null for either throws here before anything is
                // returned.
                Intrinsics.checkNotNullParameter(scope_1, "$this$single");
                Intrinsics.checkNotNullParameter(params_1, "it");
                // A context that is not an Application fails this cast with ClassCastException.
                return (Application) context;
            default:
                Intrinsics.checkNotNullParameter(scope_1, "$this$single");
                Intrinsics.checkNotNullParameter(params_1, "it");
                return context;
        }
    }
}
