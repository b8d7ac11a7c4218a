/*
 * Creates dependencies lazily as Function0 instances. invoke() switches on a selector that is
 * fixed at construction. In most cases it resolves a view model through Koin, using the host
 * activity's ViewModelStore and default creation extras. The activity is reached through the
 * factory object, which is either a DependencyProvider's source or a holder's fragment field. The
 * Koin scope comes from the scope object. One case fetches a SimpleDateFormat with optional
 * parameters. Selector 9 runs a frame-reading loop that pairs a FrameReader with a FrameWriter and
 * closes both when it stops.
 */
package app.barcodescanner.di;

import activity.LazyHolder;

import androidx.lifecycle.ViewModelStore;

import appcompat.ActivityScope;

import closeables.CloseableUtils;

import dateformat.DateFormatHolder;

import font.support.FontUtils;


import history.ScanHistoryStore;

import http2.FrameReader;
import http2.FrameWriter;

import java.io.IOException;
import java.text.SimpleDateFormat;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.parameter.ParametersHolder;

import preferences.ActivityHolder;
import preferences.FragmentHolder;

import repository.BankListHolder;
import repository.ImageRepository;
import repository.ProductDataSource;
import repository.ProductRepository;
import repository.RepositoryProvider;

import resolver.ViewModelResolver;

import savedstate.SavedStateHolder;

import scanflow.ScanFlowHolder;
import scanflow.ScanResultHolder;

import scanner.QrDecoderHolder;
import scanner.ScanHistoryItem;

import scope.Scope;

import viewmodel.extras.MutableCreationExtras;

import viewmodels.BankListViewModel;
import viewmodels.BarcodeDetailsViewModel;
import viewmodels.CustomSearchUrlViewModel;
import viewmodels.ProductViewModel;
import viewmodels.ScanViewModel;
import viewmodels.SearchViewModel;

/**
 * Selector, factory and scope are final and set once, so an instance always takes the same branch
 * of invoke(). The second constructor fixes that branch to the frame loop.
 */
public final class DependencyFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch of invoke(). Values 0 to 12 have their own case. Any other value, negative
     * ones included, falls to the default case, which resolves CustomSearchUrlViewModel.
     */
    public final int selector;
    /**
     * Where the activity or parameters come from. It is a DependencyProvider in most view-model
     * cases, a RepositoryProvider, BankListHolder or ScanFlowHolder in cases 5, 7, 12 and default,
     * a LazyHolder that may be null in case 4, and the FrameWriter in case 9.
     */
    public final Object factory;
    /**
     * Given to FontUtils.getKoin in the Koin cases, and holds the FrameReader in case 9. Each case
     * casts it to its own type, so its runtime type must match the selector or a
     * ClassCastException is thrown.
     */
    public final Object scope;

    /**
     * The SavedStateHolder argument is stored as scope and the function as factory. Each case then
     * casts them to its own expected types.
     */
    public DependencyFactory(SavedStateHolder scope, kotlin.jvm.functions.Function0 factory, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.factory = factory;
    }

    /**
     * Returns the resolved dependency, or Unit.INSTANCE for the frame loop. The frame loop also
     * returns normally after an IOException.
     */
    @Override
    public final Object invoke() {
        // View-model cases follow the same steps: get the activity, take its store and extras, get
        // the Koin scope from the scope object, then resolve the view model's Kotlin class.
        switch (selector) {
            case 0:
                // Cases 0 to 3, 6, 8, 10 and 11 cast the provider's source to the same type as
                // scope. They call requireActivity() on it directly instead of going through
                // DependencyProvider.invoke().
                DetailsFragment detailsFragment = (DetailsFragment) scope;
                ActivityScope activity = ((DetailsFragment) ((DependencyProvider) factory).source).requireActivity();
                // The store and extras come from the activity, not from the holder. They are
                // passed with the holder's Koin scope, and the other optional arguments of
                // resolveViewModel are null.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                MutableCreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                Scope koinScope = FontUtils.getKoin(detailsFragment);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore, creationExtras, null, koinScope, null);
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) scope;
                ActivityScope activity2 = ((SettingsFragment) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore2 = activity2.getViewModelStore();
                MutableCreationExtras creationExtras2 = activity2.getDefaultViewModelCreationExtras();
                Scope koinScope2 = FontUtils.getKoin(settingsFragment);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore2, creationExtras2, null, koinScope2, null);
            case 2:
                ActivityHolder activityHolder = (ActivityHolder) scope;
                ActivityScope activity3 = ((ActivityHolder) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore3 = activity3.getViewModelStore();
                MutableCreationExtras creationExtras3 = activity3.getDefaultViewModelCreationExtras();
                Scope koinScope3 = FontUtils.getKoin(activityHolder);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore3, creationExtras3, null, koinScope3, null);
            case 3:
                FragmentHolder fragmentHolder = (FragmentHolder) scope;
                ActivityScope activity4 = ((FragmentHolder) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore4 = activity4.getViewModelStore();
                MutableCreationExtras creationExtras4 = activity4.getDefaultViewModelCreationExtras();
                Scope koinScope4 = FontUtils.getKoin(fragmentHolder);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore4, creationExtras4, null, koinScope4, null);
            case 4:
                // Fetches a SimpleDateFormat from the holder's Koin scope. When factory is null,
                // no parameters are passed. Otherwise the LazyHolder is invoked on every call to
                // build the ParametersHolder.
                DateFormatHolder dateFormatHolder = (DateFormatHolder) scope;
                LazyHolder lazyHolder = (LazyHolder) factory;
                Scope koinScope5 = FontUtils.getKoin(dateFormatHolder);
                KClass dateFormatClass = Reflection.getOrCreateKotlinClass(SimpleDateFormat.class);
                return koinScope5.get(dateFormatClass, lazyHolder != null ? (ParametersHolder) lazyHolder.invoke() : null, null);
            case 5:
                ImageRepository imageRepository = (ImageRepository) scope;
                // Cases 5, 7, 12 and the default read the activity from the factory's fragment
                // field instead of from a DependencyProvider source.
                ActivityScope activity5 = ((RepositoryProvider) factory).fragment.requireActivity();
                ViewModelStore viewModelStore5 = activity5.getViewModelStore();
                MutableCreationExtras creationExtras5 = activity5.getDefaultViewModelCreationExtras();
                Scope koinScope6 = FontUtils.getKoin(imageRepository);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore5, creationExtras5, null, koinScope6, null);
            case 6:
                ProductRepository productRepository = (ProductRepository) scope;
                ActivityScope activity6 = ((ProductRepository) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore6 = activity6.getViewModelStore();
                MutableCreationExtras creationExtras6 = activity6.getDefaultViewModelCreationExtras();
                Scope koinScope7 = FontUtils.getKoin(productRepository);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ProductViewModel.class), viewModelStore6, creationExtras6, null, koinScope7, null);
            case 7:
                ProductDataSource productDataSource = (ProductDataSource) scope;
                // Here the Koin scope comes from a ProductDataSource, while the activity comes
                // from a separate BankListHolder.
                ActivityScope activity7 = ((BankListHolder) factory).fragment.requireActivity();
                ViewModelStore viewModelStore7 = activity7.getViewModelStore();
                MutableCreationExtras creationExtras7 = activity7.getDefaultViewModelCreationExtras();
                Scope koinScope8 = FontUtils.getKoin(productDataSource);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BankListViewModel.class), viewModelStore7, creationExtras7, null, koinScope8, null);
            case 8:
                ScanHistoryStore scanHistoryStore = (ScanHistoryStore) scope;
                ActivityScope activity8 = ((ScanHistoryStore) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore8 = activity8.getViewModelStore();
                MutableCreationExtras creationExtras8 = activity8.getDefaultViewModelCreationExtras();
                Scope koinScope9 = FontUtils.getKoin(scanHistoryStore);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BarcodeDetailsViewModel.class), viewModelStore8, creationExtras8, null, koinScope9, null);
            case 9:
                // Reads frames until the stream ends, then closes the connection with the matching codes
                FrameWriter frameWriter = (FrameWriter) factory;
                FrameReader frameReader = (FrameReader) scope;
                try {
                    // The first frame is read with true and must succeed. A false result becomes
                    // an IOException, so it takes the same close path as a read failure. The
                    // instance passes itself as the second argument of every nextFrame call.
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // The loop body is empty. All work happens inside nextFrame, and the loop ends
                    // once it returns false.
                    do {
                    } while (frameReader.nextFrame(false, this));
                } catch (IOException e) {
                    // On an IOException, the writer is closed with codes 2 and 2 and the cause,
                    // and then the reader is closed. The method returns normally instead of
                    // rethrowing.
                    frameWriter.close(2, 2, e);
                    CloseableUtils.closeQuietly(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any other throwable closes the writer with codes 3 and 3 and no cause,
                    // closes the reader, and is then rethrown to the caller.
                    frameWriter.close(3, 3, null);
                    CloseableUtils.closeQuietly(frameReader);
                    throw th;
                }
                // Reached only when the loop ends normally after a successful first frame.
                frameWriter.close(1, 9, null);
                CloseableUtils.closeQuietly(frameReader);
                return Unit.INSTANCE;
            case 10:
                ScanHistoryItem scanHistoryItem = (ScanHistoryItem) scope;
                ActivityScope activity9 = ((ScanHistoryItem) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore9 = activity9.getViewModelStore();
                MutableCreationExtras creationExtras9 = activity9.getDefaultViewModelCreationExtras();
                Scope koinScope10 = FontUtils.getKoin(scanHistoryItem);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore9, creationExtras9, null, koinScope10, null);
            case 11:
                QrDecoderHolder qrDecoderHolder = (QrDecoderHolder) scope;
                ActivityScope activity10 = ((QrDecoderHolder) ((DependencyProvider) factory).source).requireActivity();
                ViewModelStore viewModelStore10 = activity10.getViewModelStore();
                MutableCreationExtras creationExtras10 = activity10.getDefaultViewModelCreationExtras();
                Scope koinScope11 = FontUtils.getKoin(qrDecoderHolder);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore10, creationExtras10, null, koinScope11, null);
            case 12:
                ScanResultHolder scanResultHolder = (ScanResultHolder) scope;
                ActivityScope activity11 = ((ScanFlowHolder) factory).fragment.requireActivity();
                ViewModelStore viewModelStore11 = activity11.getViewModelStore();
                MutableCreationExtras creationExtras11 = activity11.getDefaultViewModelCreationExtras();
                Scope koinScope12 = FontUtils.getKoin(scanResultHolder);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore11, creationExtras11, null, koinScope12, null);
            // Follows the same activity path as case 12 but resolves CustomSearchUrlViewModel
            // instead of ScanViewModel.
            default:
                ScanResultHolder scanResultHolder2 = (ScanResultHolder) scope;
                ActivityScope activity12 = ((ScanFlowHolder) factory).fragment.requireActivity();
                ViewModelStore viewModelStore12 = activity12.getViewModelStore();
                MutableCreationExtras creationExtras12 = activity12.getDefaultViewModelCreationExtras();
                Scope koinScope13 = FontUtils.getKoin(scanResultHolder2);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CustomSearchUrlViewModel.class), viewModelStore12, creationExtras12, null, koinScope13, null);
        }
    }

    /**
     * Fixes selector 9 and stores the writer as factory and the reader as scope, the pairing that
     * case 9 casts them back to.
     */
    public DependencyFactory(FrameWriter frameWriter, FrameReader frameReader) {
        this.selector = 9;
        this.factory = frameWriter;
        this.scope = frameReader;
    }
}
