/*
 * Supplies one dependency per selector as a Function0, built from a single source object.
 * Selectors 0, 1, 2, 3, 5, 7, 8 and 9 return the source's activity. Selectors 4, 6, 10, 13, 16,
 * 17, 20 and the default fetch a use case or a QrDecoderHolder from the source's Koin scope.
 * Selectors 11, 12, 14, 15, 18 and 19 resolve a view model, using the source activity's own
 * ViewModelStore. DependencyFactory also casts instances of this class and reads source directly
 * to reach an activity.
 */
package app.barcodescanner.di;

import androidx.lifecycle.ViewModelStore;

import com.atharok.barcodescanner.presentation.views.activities.BankListActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeDetailsActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShareActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanFromImageShortcutActivity;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeScanOnlyActivity;
import com.atharok.barcodescanner.presentation.views.activities.CustomSearchUrlListActivity;
import com.atharok.barcodescanner.presentation.views.activities.ShortcutsActivity;

import components.UseCaseComponent;

import font.support.FontUtils;


import history.ScanHistoryStore;

import holders.ScanHistoryHolder;

import kotlin.jvm.internal.Reflection;

import preferences.ActivityHolder;
import preferences.FragmentHolder;

import repository.ProductRepository;
import repository.ShortcutRepository;

import resolver.ViewModelResolver;

import scan.ScanActivityHolder;
import scan.ScanDialogHolder;

import scanflow.ScanSettingsHolder;

import scanner.QrDecoderHolder;
import scanner.ScanHistoryItem;
import scanner.ScanRepositoryHolder;

import scope.Scope;

import usecase.BankUseCase;
import usecase.CustomUrlUseCase;
import usecase.ScanUseCase;
import usecase.ShortcutUseCase;
import usecase.ShortcutsUseCase;

import viewmodel.extras.MutableCreationExtras;

import viewmodels.BankListViewModel;
import viewmodels.BarcodeDetailsViewModel;
import viewmodels.CustomSearchUrlViewModel;
import viewmodels.ScanViewModel;
import viewmodels.ShortcutsViewModel;

/**
 * Nothing is cached here. Every invoke() call repeats the cast and the lookup.
 */
public final class DependencyProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke(). Values 0 to 20 have their own case, and any other value
     * falls to the ShortcutUseCase default.
     */
    public final int selector;
    /**
     * The object the dependency is derived from. Its runtime type must match the type the selected
     * case casts to, or invoke() throws ClassCastException. DependencyFactory reads this field to
     * reach the activity without calling invoke().
     */
    public final Object source;

    public DependencyProvider(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // These cases call requireActivity() when invoke() runs, not at construction. The
            // source therefore needs an activity only at the moment the dependency is asked for.
            case 0:
                return ((DetailsFragment) source).requireActivity();
            case 1:
                return ((SettingsFragment) source).requireActivity();
            case 2:
                return ((ActivityHolder) source).requireActivity();
            case 3:
                return ((FragmentHolder) source).requireActivity();
            case 4:
                // Koin lookups pass null for both the parameters and the third argument, so each
                // use case is resolved by its class only.
                return FontUtils.getKoin((UseCaseComponent) source).get(Reflection.getOrCreateKotlinClass(BankUseCase.class), null, null);
            case 5:
                return ((ProductRepository) source).requireActivity();
            case 6:
                ShortcutRepository shortcutRepository = (ShortcutRepository) source;
                return FontUtils.getKoin(shortcutRepository).get(Reflection.getOrCreateKotlinClass(ShortcutsUseCase.class), null, null);
            case 7:
                return ((ScanHistoryStore) source).requireActivity();
            case 8:
                return ((ScanHistoryItem) source).requireActivity();
            case 9:
                return ((QrDecoderHolder) source).requireActivity();
            case 10:
                ScanRepositoryHolder scanRepositoryHolder = (ScanRepositoryHolder) source;
                // Cases 10, 17 and 20 fetch the same CustomUrlUseCase class from three different
                // source types.
                return FontUtils.getKoin(scanRepositoryHolder).get(Reflection.getOrCreateKotlinClass(CustomUrlUseCase.class), null, null);
            case 11:
                // Here the source is itself the activity, so its own ViewModelStore and default
                // creation extras are used. DependencyFactory's cases instead reach an activity
                // through requireActivity().
                BankListActivity bankListActivity = (BankListActivity) source;
                ViewModelStore viewModelStore = bankListActivity.getViewModelStore();
                MutableCreationExtras creationExtras = bankListActivity.getDefaultViewModelCreationExtras();
                Scope koinScope = FontUtils.getKoin(bankListActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BankListViewModel.class), viewModelStore, creationExtras, null, koinScope, null);
            case 12:
                BarcodeDetailsActivity barcodeDetailsActivity = (BarcodeDetailsActivity) source;
                ViewModelStore viewModelStore2 = barcodeDetailsActivity.getViewModelStore();
                MutableCreationExtras creationExtras2 = barcodeDetailsActivity.getDefaultViewModelCreationExtras();
                Scope koinScope2 = FontUtils.getKoin(barcodeDetailsActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BarcodeDetailsViewModel.class), viewModelStore2, creationExtras2, null, koinScope2, null);
            case 13:
                ScanDialogHolder scanDialogHolder = (ScanDialogHolder) source;
                return FontUtils.getKoin(scanDialogHolder).get(Reflection.getOrCreateKotlinClass(ScanUseCase.class), null, null);
            case 14:
                BarcodeScanFromImageShareActivity barcodeScanFromImageShareActivity = (BarcodeScanFromImageShareActivity) source;
                ViewModelStore viewModelStore3 = barcodeScanFromImageShareActivity.getViewModelStore();
                MutableCreationExtras creationExtras3 = barcodeScanFromImageShareActivity.getDefaultViewModelCreationExtras();
                Scope koinScope3 = FontUtils.getKoin(barcodeScanFromImageShareActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore3, creationExtras3, null, koinScope3, null);
            case 15:
                BarcodeScanFromImageShortcutActivity barcodeScanFromImageShortcutActivity = (BarcodeScanFromImageShortcutActivity) source;
                ViewModelStore viewModelStore4 = barcodeScanFromImageShortcutActivity.getViewModelStore();
                MutableCreationExtras creationExtras4 = barcodeScanFromImageShortcutActivity.getDefaultViewModelCreationExtras();
                Scope koinScope4 = FontUtils.getKoin(barcodeScanFromImageShortcutActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ScanViewModel.class), viewModelStore4, creationExtras4, null, koinScope4, null);
            case 16:
                BarcodeScanOnlyActivity barcodeScanOnlyActivity = (BarcodeScanOnlyActivity) source;
                // Unlike the nearby cases, this one fetches a QrDecoderHolder rather than a use
                // case or a view model.
                return FontUtils.getKoin(barcodeScanOnlyActivity).get(Reflection.getOrCreateKotlinClass(QrDecoderHolder.class), null, null);
            case 17:
                ScanActivityHolder scanActivityHolder = (ScanActivityHolder) source;
                return FontUtils.getKoin(scanActivityHolder).get(Reflection.getOrCreateKotlinClass(CustomUrlUseCase.class), null, null);
            case 18:
                CustomSearchUrlListActivity customSearchUrlListActivity = (CustomSearchUrlListActivity) source;
                ViewModelStore viewModelStore5 = customSearchUrlListActivity.getViewModelStore();
                MutableCreationExtras creationExtras5 = customSearchUrlListActivity.getDefaultViewModelCreationExtras();
                Scope koinScope5 = FontUtils.getKoin(customSearchUrlListActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(CustomSearchUrlViewModel.class), viewModelStore5, creationExtras5, null, koinScope5, null);
            case 19:
                ShortcutsActivity shortcutsActivity = (ShortcutsActivity) source;
                ViewModelStore viewModelStore6 = shortcutsActivity.getViewModelStore();
                MutableCreationExtras creationExtras6 = shortcutsActivity.getDefaultViewModelCreationExtras();
                Scope koinScope6 = FontUtils.getKoin(shortcutsActivity);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(ShortcutsViewModel.class), viewModelStore6, creationExtras6, null, koinScope6, null);
            case 20:
                ScanHistoryHolder scanHistoryHolder = (ScanHistoryHolder) source;
                return FontUtils.getKoin(scanHistoryHolder).get(Reflection.getOrCreateKotlinClass(CustomUrlUseCase.class), null, null);
            // Catches 21 and every value outside 0 to 20. An unexpected selector therefore gives a
            // ShortcutUseCase lookup, as long as the source is a ScanSettingsHolder.
            default:
                ScanSettingsHolder scanSettingsHolder = (ScanSettingsHolder) source;
                return FontUtils.getKoin(scanSettingsHolder).get(Reflection.getOrCreateKotlinClass(ShortcutUseCase.class), null, null);
        }
    }
}
