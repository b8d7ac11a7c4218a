// Stand-in for koin-android's androidContext(): the Context the app declared at start.
package org.koin.android.ext.koin;

import android.content.Context;

import org.koin.core.scope.Scope;

public final class ModuleExtKt {
    public static Context androidContext(Scope scope) {
        return (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
