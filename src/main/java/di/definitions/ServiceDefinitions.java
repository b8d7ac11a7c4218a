/*
 * Creates the object for one Koin definition, chosen by an index fixed when the instance is built:
 * data sources, helpers, repositories and a view model, each built from dependencies fetched from
 * the scope by class. Cases 0 to 19 label their scope check $this$single and later cases label it
 * $this$factory. The method itself creates a new object on every call, and any reuse comes from
 * how the definition is registered with Koin. Dependencies are resolved during the call, so each
 * requested class must have a definition in the scope or get throws. Only case 21 reads a
 * parameter.
 */
package di.definitions;

import app.database.dao.BankDao;
import app.database.dao.BarcodeDao;
import app.database.dao.CustomUrlDao;

import database.AppDatabase;

import datasource.BankDataSource;
import datasource.BarcodeActionDataSource;
import datasource.BarcodeDataSource;
import datasource.BarcodeParsingDataSource;
import datasource.BarcodeStorageDataSource;
import datasource.BeautyProductDataSource;
import datasource.BookDataSource;
import datasource.CameraDataSource;
import datasource.CustomUrlDataSource;
import datasource.DatabaseDataSource;
import datasource.FeedbackDataSource;
import datasource.FoodProductDataSource;
import datasource.GeneralProductDataSource;
import datasource.HistoryDataSource;
import datasource.MusicDataSource;
import datasource.ResourcesDataSource;
import datasource.ScannerSettingsDataSource;
import datasource.ScannerStorageDataSource;

import app.scanner.BankRepository;
import app.scanner.BarcodeRepository;
import app.scanner.BarcodeViewModel;
import app.scanner.CustomUrlRepository;
import app.scanner.ForwardingDao;
import domain.ProductLookupRepository;
import app.scanner.ScannerDependencies;

import forwarding.ForwardingClient;

import helper.ConversionHelper;
import helper.FormatHelper;
import helper.NotificationHelper;
import helper.ShareHelper;
import helper.ValidationHelper;

import holder.PreferencesHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import parser.ActionParser;
import parser.BarcodeParser;
import parser.ContentParser;

import service.BeautyProductService;
import service.BookService;
import service.CoverArtService;
import service.FoodProductService;
import service.MusicService;

import storage.BarcodeStorage;
import storage.ScannerStorage;

import usecase.BankUseCase;

/** Koin single and factory definitions; index picks the instance to create. */
public final class ServiceDefinitions implements Function2 {

    /**
     * Selects the branch for invoke: 0 to 28 have explicit cases, and any other value builds a
     * PreferencesHolder.
     */
    public final int index;

    public ServiceDefinitions(int index) {
        this.index = index;
    }

    /**
     * obj must be the Scope and obj2 the ParametersHolder. Both are null-checked in every branch
     * before anything is resolved, so a null argument throws before any lookup.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.index) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // androidContext returns the Android context given to Koin at start-up and throws
                // if none was provided; cases 10 and 15 depend on it in the same way.
                return new ResourcesDataSource(ModuleExtKt.androidContext(single));
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The two dependencies are resolved in argument order, so a failure on
                // BarcodeParser stops the call before ContentParser is looked up.
                return new BarcodeParsingDataSource((BarcodeParser) single2.get(Reflection.getOrCreateKotlinClass(BarcodeParser.class), null, null),
                        (ContentParser) single2.get(Reflection.getOrCreateKotlinClass(ContentParser.class), null, null));
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Case 3 also requests BarcodeStorage; whether both cases receive the same
                // instance depends on how BarcodeStorage is defined in the scope.
                return new BarcodeActionDataSource((BarcodeStorage) single3.get(Reflection.getOrCreateKotlinClass(BarcodeStorage.class), null, null),
                        (ActionParser) single3.get(Reflection.getOrCreateKotlinClass(ActionParser.class), null, null));
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new BarcodeStorageDataSource((BarcodeStorage) single4.get(Reflection.getOrCreateKotlinClass(BarcodeStorage.class), null, null));
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Needs an AppDatabase definition in the scope, and hands whatever instance it
                // returns to the data source.
                return new DatabaseDataSource((AppDatabase) single5.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null));
            case 5:
                Scope single6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new FoodProductDataSource((FoodProductService) single6.get(Reflection.getOrCreateKotlinClass(FoodProductService.class), null, null));
            case 6:
                Scope single7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new BeautyProductDataSource((BeautyProductService) single7.get(Reflection.getOrCreateKotlinClass(BeautyProductService.class), null, null));
            case 7:
                Scope single8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // MusicDataSource takes the music service and the cover-art service, resolved in
                // that order.
                return new MusicDataSource((MusicService) single8.get(Reflection.getOrCreateKotlinClass(MusicService.class), null, null),
                        (CoverArtService) single8.get(Reflection.getOrCreateKotlinClass(CoverArtService.class), null, null));
            case 8:
                Scope single9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new BookDataSource((BookService) single9.get(Reflection.getOrCreateKotlinClass(BookService.class), null, null));
            case 9:
                Scope single10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single10, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Takes the BarcodeDao by class; case 23 later combines a BarcodeDataSource with
                // the storage data source.
                return new BarcodeDataSource((BarcodeDao) single10.get(Reflection.getOrCreateKotlinClass(BarcodeDao.class),
                        null, null));
            case 10:
                Scope single11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;

                Intrinsics.checkNotNullParameter(single11, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                return new ShareHelper(ModuleExtKt.androidContext(single11));
            case 11:
                Scope single12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single12, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new CustomUrlDataSource((CustomUrlDao) single12.get(Reflection.getOrCreateKotlinClass(CustomUrlDao.class), null, null));
            case 12:
                Scope single13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single13, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new BankDataSource((BankDao) single13.get(Reflection.getOrCreateKotlinClass(BankDao.class), null, null));
            case 13:
                Scope single14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single14, "$this$single");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Cases 13 and 14 both wrap ScannerStorage, one as the storage data source and one
                // as the settings data source.
                return new ScannerStorageDataSource((ScannerStorage) single14.get(Reflection.getOrCreateKotlinClass(ScannerStorage.class), null, null));
            case 14:
                Scope single15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single15, "$this$single");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new ScannerSettingsDataSource((ScannerStorage) single15.get(Reflection.getOrCreateKotlinClass(ScannerStorage.class), null, null));
            case 15:
                Scope single16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single16, "$this$single");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new NotificationHelper(ModuleExtKt.androidContext(single16));
            case 16:
                Scope single17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single17, "$this$single");
                Intrinsics.checkNotNullParameter(it17, "it");
                // Cases 16 to 19 need no dependencies and use no-argument constructors.
                return new BankUseCase();
            case 17:
                Scope single18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single18, "$this$single");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new FormatHelper();
            case 18:
                Scope single19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single19, "$this$single");
                Intrinsics.checkNotNullParameter(it19, "it");
                return new ValidationHelper();
            case 19:
                Scope single20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single20, "$this$single");
                Intrinsics.checkNotNullParameter(it20, "it");
                return new ConversionHelper();
            case 20:
                Scope factory = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Each call yields a Date holding the time of that call, so a kept reference stays
                // fixed at that moment.
                return new Date();
            case 21:
                Scope factory2 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "<destruct>");
                // Reads parameter 0 as the pattern string, and elementAt throws if it is missing
                // or not a String. SimpleDateFormat throws IllegalArgumentException for an invalid
                // pattern; for example, HH:mm formats hours and minutes. The default locale is
                // read when the formatter is created, so a later locale change does not affect it.
                return new SimpleDateFormat((String) it22.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)),
                        Locale.getDefault());
            case 22:
                Scope factory3 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Resolves five product data sources in the constructor's order: general, food,
                // beauty, music, book. The scope must define each of them.
                return new ProductLookupRepository((GeneralProductDataSource) factory3.get(Reflection.getOrCreateKotlinClass(GeneralProductDataSource.class), null, null),
                        (FoodProductDataSource) factory3.get(Reflection.getOrCreateKotlinClass(FoodProductDataSource.class), null, null),
                        (BeautyProductDataSource) factory3.get(Reflection.getOrCreateKotlinClass(BeautyProductDataSource.class), null, null),
                        (MusicDataSource) factory3.get(Reflection.getOrCreateKotlinClass(MusicDataSource.class), null, null),
                        (BookDataSource) factory3.get(Reflection.getOrCreateKotlinClass(BookDataSource.class), null, null));
            case 23:
                Scope factory4 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it24, "it");
                // Combines the DAO-backed BarcodeDataSource with BarcodeStorageDataSource, both
                // taken from the scope.
                return new BarcodeRepository((BarcodeDataSource) factory4.get(Reflection.getOrCreateKotlinClass(BarcodeDataSource.class), null, null),
                        (BarcodeStorageDataSource) factory4.get(Reflection.getOrCreateKotlinClass(BarcodeStorageDataSource.class), null, null));
            case 24:
                Scope factory5 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory5, "$this$factory");
                Intrinsics.checkNotNullParameter(it25, "it");
                return new CustomUrlRepository((CustomUrlDataSource) factory5.get(Reflection.getOrCreateKotlinClass(CustomUrlDataSource.class), null, null));
            case 25:
                Scope factory6 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new BankRepository((BankDataSource) factory6.get(Reflection.getOrCreateKotlinClass(BankDataSource.class), null, null));
            case 26:
                Scope factory7 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it27, "it");
                // All four data sources must be resolvable from the scope, and they are looked up
                // in this order.
                return new ScannerDependencies((ScannerStorageDataSource) factory7.get(Reflection.getOrCreateKotlinClass(ScannerStorageDataSource.class), null, null),
                        (CameraDataSource) factory7.get(Reflection.getOrCreateKotlinClass(CameraDataSource.class), null, null),
                        (FeedbackDataSource) factory7.get(Reflection.getOrCreateKotlinClass(FeedbackDataSource.class), null, null),
                        (HistoryDataSource) factory7.get(Reflection.getOrCreateKotlinClass(HistoryDataSource.class), null, null));
            case 27:
                Scope factory8 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory8, "$this$factory");
                Intrinsics.checkNotNullParameter(it28, "it");
                // The view model receives the parsing and action data sources, the classes that
                // cases 1 and 2 build.
                return new BarcodeViewModel(
                        (BarcodeParsingDataSource) factory8.get(Reflection.getOrCreateKotlinClass(BarcodeParsingDataSource.class), null, null),
                        (BarcodeActionDataSource) factory8.get(Reflection.getOrCreateKotlinClass(BarcodeActionDataSource.class), null, null));
            case 28:
                Scope factory9 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory9, "$this$factory");
                Intrinsics.checkNotNullParameter(it29, "it");
                // Wraps a ForwardingClient taken from the scope.
                return new ForwardingDao((ForwardingClient) factory9.get(Reflection.getOrCreateKotlinClass(ForwardingClient.class), null, null));
            default:
                Scope factory10 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory10, "$this$factory");
                Intrinsics.checkNotNullParameter(it30, "it");
                // Every index outside 0 to 28, negative ones included, lands here.
                return new PreferencesHolder();
        }
    }
}
