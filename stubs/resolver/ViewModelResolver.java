// Stand-in for koin-android's resolveViewModel (R8-renamed copy): the store's view model of that
// class, made through Koin the first time.
package resolver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import scope.Scope;

import viewmodel.extras.CreationExtras;

public final class ViewModelResolver {
    public static ViewModel resolveViewModel(KClass viewModelClass, ViewModelStore store, CreationExtras extras, Qualifier qualifier,
            Scope scope, Function0 parameters) {
        // Unlike koin-android, extras go unused and a qualifier leaves the store key unchanged.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + JvmClassMappingKt.getJavaClass(viewModelClass).getCanonicalName();
        ViewModel viewModel = store.get(key);
        if (viewModel == null) {
            viewModel = (ViewModel) scope.get(viewModelClass, parameters == null ? null : (ParametersHolder) parameters.invoke(), qualifier);
            store.put(key, viewModel);
        }
        return viewModel;
    }
}
