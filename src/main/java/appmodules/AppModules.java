/*
 * Builds, once and on first use, the single Koin module the app starts with. FRAGMENTS and
 * SERVICES are walked by index, so each class is registered with a FragmentDefinitions or
 * ServiceDefinitions built from its position. Then the database, its DAOs, parsers, storage,
 * network services, use cases and view models are registered with inline lambdas. The get, context
 * and database helpers let those lambdas resolve other definitions from the Koin scope.
 */
package appmodules;

import android.content.Context;
import android.os.Bundle;

import app.database.dao.BankDao;
import app.database.dao.BarcodeDao;
import app.database.dao.CustomUrlDao;
import app.scanner.BankRepository;
import app.scanner.BarcodeRepository;
import app.scanner.BarcodeViewModel;
import app.scanner.CustomUrlRepository;
import app.scanner.ForwardingDao;
import app.scanner.ScannerDependencies;

import com.atharok.barcodescanner.data.database.AppDatabase_Impl;

import database.AppDatabase;

import datasource.*;

import definitions.DefinitionModule;

import di.KoinProvider;
import di.definitions.FragmentDefinitions;
import di.definitions.ServiceDefinitions;

import domain.ProductLookupRepository;

import forwarding.ForwardingClient;

import helper.ConversionHelper;
import helper.FormatHelper;
import helper.NotificationHelper;
import helper.ShareHelper;
import helper.ValidationHelper;

import holder.PreferencesHolder;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import parser.ActionParser;

import repositories.ExportRepository;
import parser.BarcodeParser;
import parser.ContentParser;

import scanner.QrDecoderHolder;

import service.BeautyProductService;
import service.BookService;
import service.CoverArtService;
import service.FoodProductService;
import service.MusicService;

import storage.BarcodeStorage;
import storage.ScannerStorage;

import usecase.BankUseCase;
import usecase.CustomUrlUseCase;
import usecase.ScanUseCase;
import usecase.ShortcutUseCase;
import usecase.ShortcutsUseCase;

import viewmodels.BankListViewModel;
import viewmodels.BarcodeDetailsViewModel;
import viewmodels.CustomSearchUrlViewModel;
import viewmodels.ProductViewModel;
import viewmodels.ScanViewModel;
import viewmodels.SearchViewModel;
import viewmodels.ShortcutsViewModel;

/** The app's Koin modules: the definitions of FragmentDefinitions and ServiceDefinitions, and what they are built from. */
public final class AppModules {
    /**
     * LazyKt.lazy runs build on first access and keeps the list; its default mode is synchronised,
     * so concurrent first reads still build it only once.
     */
    public static final Lazy modules = LazyKt.lazy(AppModules::build);

    // In FragmentDefinitions' index order; the last is its default branch.
    public static final Class[] FRAGMENTS = {image.ContactImageRepository.class, image.LocationImageRepository.class, image.EventImageRepository.class,
            image.CryptoImageRepository.class, image.AppImageRepository.class, image.ProductRepository.class, image.SearchRepository.class,
            image.ProductDataSource.class, image.BookImageRepository.class, image.MusicImageRepository.class, holder.ScanHistoryItem.class,
            image.IsbnImageRepository.class, image.EanImageRepository.class, image.UpcImageRepository.class, image.QrImageRepository.class,
            image.DataMatrixImageRepository.class, image.AztecImageRepository.class, image.PdfImageRepository.class, image.ImageRepository.class,
            KClass.class, fragment.ScanSettingsHolder.class, holder.BarcodeListHolder.class, fragment.ProductSearchHolder.class,
            holder.ScanRepositoryHolder.class, image.TextImageRepository.class, image.UrlImageRepository.class, image.EmailImageRepository.class,
            image.PhoneImageRepository.class, image.SmsImageRepository.class, image.WifiImageRepository.class};

    // In ServiceDefinitions' index order; 0 to 19 are singles, the last is its default branch.
    public static final Class[] SERVICES = {ResourcesDataSource.class, BarcodeParsingDataSource.class, BarcodeActionDataSource.class,
            BarcodeStorageDataSource.class, DatabaseDataSource.class, FoodProductDataSource.class, BeautyProductDataSource.class,
            MusicDataSource.class, BookDataSource.class, BarcodeDataSource.class, ShareHelper.class, CustomUrlDataSource.class,
            BankDataSource.class, ScannerStorageDataSource.class, ScannerSettingsDataSource.class, NotificationHelper.class, BankUseCase.class,
            FormatHelper.class, ValidationHelper.class, ConversionHelper.class, Date.class, SimpleDateFormat.class, ProductLookupRepository.class,
            BarcodeRepository.class, CustomUrlRepository.class, BankRepository.class, ScannerDependencies.class, BarcodeViewModel.class,
            ForwardingDao.class, PreferencesHolder.class};

    /**
     * Dependencies are fetched by get inside the lambdas, so each is resolved when its definition
     * is built, not while build runs; the order of registrations here therefore does not limit
     * which types a lambda may ask for.
     */
    public static List build() {
        DefinitionModule module = new DefinitionModule();
        // Each class is paired with a FragmentDefinitions built from its position, so inserting or
        // reordering a class in FRAGMENTS shifts the index every later class is built with. Of the
        // 30 entries, WifiImageRepository gets 29, the default branch.
        for (int i = 0; i < FRAGMENTS.length; i++) module.factory(FRAGMENTS[i], new FragmentDefinitions(i));
        for (int i = 0; i < SERVICES.length; i++) {
            // Indexes 0 to 19, ending at ConversionHelper, go through single. Date at 20 and
            // everything after it, ForwardingDao and PreferencesHolder included, go through
            // factory, so moving a class across position 20 changes how it is registered.
            if (i < 20) module.single(SERVICES[i], new ServiceDefinitions(i));
            else module.factory(SERVICES[i], new ServiceDefinitions(i));
        }
        // The three DAO definitions below all obtain their database from this definition, through
        // the database helper.
        module.single(AppDatabase.class, (scope, parameters) -> new AppDatabase_Impl(context(scope), "barcode_scanner_database"));
        module.single(BarcodeDao.class, (scope, parameters) -> database(scope).barcodeDao());
        module.single(BankDao.class, (scope, parameters) -> database(scope).bankDao());
        module.single(CustomUrlDao.class, (scope, parameters) -> database(scope).customUrlDao());
        module.single(BarcodeParser.class, (scope, parameters) -> new BarcodeParser());
        module.single(ContentParser.class, (scope, parameters) -> new ContentParser());
        module.single(ActionParser.class, (scope, parameters) -> new ActionParser());
        module.single(BarcodeStorage.class, (scope, parameters) -> new BarcodeStorage(context(scope)));
        module.single(ScannerStorage.class, (scope, parameters) -> new ScannerStorage(context(scope)));
        module.single(FoodProductService.class, (scope, parameters) -> new FoodProductService());
        module.single(BeautyProductService.class, (scope, parameters) -> new BeautyProductService());
        module.single(MusicService.class, (scope, parameters) -> new MusicService());
        module.single(CoverArtService.class, (scope, parameters) -> new CoverArtService());
        module.single(BookService.class, (scope, parameters) -> new BookService());
        module.single(GeneralProductDataSource.class, (scope, parameters) -> new GeneralProductDataSource());
        module.single(CameraDataSource.class, (scope, parameters) -> new CameraDataSource());
        module.single(FeedbackDataSource.class, (scope, parameters) -> new FeedbackDataSource());
        module.single(HistoryDataSource.class, (scope, parameters) -> new HistoryDataSource());
        module.single(ForwardingClient.class, (scope, parameters) -> new ForwardingClient());
        module.single(KoinProvider.class, (scope, parameters) -> new KoinProvider());
        module.single(CustomUrlUseCase.class, (scope, parameters) -> new CustomUrlUseCase());
        module.single(ScanUseCase.class, (scope, parameters) -> new ScanUseCase());
        module.single(ShortcutUseCase.class, (scope, parameters) -> new ShortcutUseCase());
        module.single(ShortcutsUseCase.class, (scope, parameters) -> new ShortcutsUseCase());
        module.factory(Bundle.class, (scope, parameters) -> new Bundle());
        module.factory(QrDecoderHolder.class, (scope, parameters) -> new QrDecoderHolder());
        module.factory(SearchViewModel.class, (scope, parameters) -> new SearchViewModel());
        // ScanViewModel receives BarcodeRepository, which sits at index 23 in SERVICES and so is
        // registered by factory, plus the Android context.
        module.factory(ScanViewModel.class, (scope, parameters) -> new ScanViewModel(get(scope, BarcodeRepository.class), context(scope)));
        module.factory(ShortcutsViewModel.class, (scope, parameters) -> new ShortcutsViewModel());
        // Every build wraps a new ExportRepository around BarcodeViewModel, which is index 27 in
        // SERVICES and so also comes from a factory definition.
        module.factory(BarcodeDetailsViewModel.class, (scope, parameters) -> new BarcodeDetailsViewModel(new ExportRepository(get(scope, BarcodeViewModel.class))));
        // ProductLookupRepository at 22, CustomUrlRepository at 24 and BankRepository at 25 are
        // all past index 19, so these view models get their repositories from factory definitions
        // too.
        module.factory(ProductViewModel.class, (scope, parameters) -> new ProductViewModel(get(scope, ProductLookupRepository.class)));
        module.factory(BankListViewModel.class, (scope, parameters) -> new BankListViewModel(get(scope, BankRepository.class)));
        module.factory(CustomSearchUrlViewModel.class, (scope, parameters) -> new CustomSearchUrlViewModel(get(scope, CustomUrlRepository.class)));
        // The result is an immutable one-element list, so callers cannot add modules to it.
        return Collections.singletonList(module);
    }

    public static <T> T get(Object scope, Class<T> type) {
        // Converts the Java class to its KClass and asks the scope with no qualifier and no
        // parameters; the unchecked cast assumes the definition registered for that type produces
        // a T.
        return (T) ((Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    public static Context context(Object scope) {
        // Koin's androidContext, which fails unless an Android context was given to Koin when it
        // started.
        return ModuleExtKt.androidContext((Scope) scope);
    }

    public static AppDatabase_Impl database(Object scope) {
        // The cast holds for the AppDatabase definition above, which always builds an
        // AppDatabase_Impl.
        return (AppDatabase_Impl) get(scope, AppDatabase.class);
    }
}
