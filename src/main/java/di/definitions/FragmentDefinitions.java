/*
 * Creates the object for one Koin definition, chosen by an index that is fixed when the instance
 * is built; invoke switches on that index to build an image repository, holder or fragment, or to
 * resolve one through the scope. Every branch first casts its two arguments to Scope and
 * ParametersHolder and null-checks both, so a null argument throws before anything is created. Two
 * branches read the first parameter as an ImageType or a ContentType and map its enum ordinal to a
 * repository fetched from the scope or to a fragment class. Two others read a Barcode and wrap it
 * in a fragment's arguments bundle.
 */
package di.definitions;

import android.os.Bundle;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import fragment.AppFragment;
import fragment.BookFragment;
import fragment.ContactFragment;
import fragment.CryptoFragment;
import fragment.DefaultFragment;
import fragment.EmailFragment;
import fragment.EventFragment;
import fragment.LocationFragment;
import fragment.MusicFragment;
import fragment.PhoneFragment;
import fragment.ProductFragment;
import fragment.ProductSearchHolder;
import fragment.ScanSettingsHolder;
import fragment.SmsFragment;
import fragment.TextFragment;
import fragment.UrlFragment;
import fragment.WifiFragment;

import holder.BarcodeListHolder;
import holder.ScanHistoryItem;
import holder.ScanRepositoryHolder;

import image.AppImageRepository;
import image.AztecImageRepository;
import image.BookImageRepository;
import image.ContactImageRepository;
import image.CryptoImageRepository;
import image.DataMatrixImageRepository;
import image.EanImageRepository;
import image.EmailImageRepository;
import image.EventImageRepository;
import image.ImageRepository;
import image.IsbnImageRepository;
import image.LocationImageRepository;
import image.MusicImageRepository;
import image.PdfImageRepository;
import image.PhoneImageRepository;
import image.ProductDataSource;
import image.ProductRepository;
import image.QrImageRepository;
import image.SearchRepository;
import image.SmsImageRepository;
import image.TextImageRepository;
import image.UpcImageRepository;
import image.UrlImageRepository;
import image.WifiImageRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import type.ContentType;
import type.ImageType;

/** Koin factory definitions; index picks the instance to create. */
public final class FragmentDefinitions implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int index;

    /**
     * Stores the index only; nothing is created until invoke is called.
     */
    public FragmentDefinitions(int index) {
        this.index = index;
    }

    /**
     * obj must be a Scope and obj2 a ParametersHolder, or the casts in each branch throw
     * ClassCastException. The string passed to checkNotNullParameter only names the argument in
     * the exception raised for a null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Cases 0 to 17 read nothing from the parameters apart from the null check, and return
            // a fresh instance from a no-argument constructor on every call.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ContactImageRepository();
            // The pairing of index and class exists only in this switch, so renumbering a case
            // changes what the matching definition produces.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new LocationImageRepository();
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new EventImageRepository();
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                return new CryptoImageRepository();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$factory");
                Intrinsics.checkNotNullParameter(it5, "it");
                return new AppImageRepository();
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new ProductRepository();
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$factory");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new SearchRepository();
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$factory");
                Intrinsics.checkNotNullParameter(it8, "it");
                // ProductDataSource is built directly here, and case 18 also asks the scope for it
                // at ordinal 13.
                return new ProductDataSource();
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$factory");
                Intrinsics.checkNotNullParameter(it9, "it");
                return new BookImageRepository();
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new MusicImageRepository();
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$factory");
                Intrinsics.checkNotNullParameter(it11, "it");
                // ScanHistoryItem is built like the repositories around it, with no parameters
                // read.
                return new ScanHistoryItem();
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$factory");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new IsbnImageRepository();
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new EanImageRepository();
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                return new UpcImageRepository();
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$factory");
                Intrinsics.checkNotNullParameter(it15, "it");
                return new QrImageRepository();
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$factory");
                Intrinsics.checkNotNullParameter(it16, "it");
                return new DataMatrixImageRepository();
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$factory");
                Intrinsics.checkNotNullParameter(it17, "it");
                return new AztecImageRepository();
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$factory");
                Intrinsics.checkNotNullParameter(it18, "it");
                return new PdfImageRepository();
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$factory");
                // <destruct> is only the name that the null check reports; the holder is then read
                // by position.
                Intrinsics.checkNotNullParameter(it19, "<destruct>");
                // Reads parameter 0 as an ImageType, and elementAt throws if it is absent or of
                // another type. The branch depends on the constant's ordinal, so reordering
                // ImageType's constants silently changes which repository comes back.
                switch (((ImageType) it19.elementAt(0, Reflection.getOrCreateKotlinClass(ImageType.class))).ordinal()) {
                    case 0:
                        // These branches fetch from the scope instead of constructing, so each
                        // class needs a definition there or get throws. The result is cast to
                        // ImageRepository, which throws ClassCastException if the resolved object
                        // is not one.
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(TextImageRepository.class), null, null);
                    case 1:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(UrlImageRepository.class), null, null);
                    case 2:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(EmailImageRepository.class), null, null);
                    case 3:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(PhoneImageRepository.class), null, null);
                    case 4:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(SmsImageRepository.class), null, null);
                    case 5:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(WifiImageRepository.class), null, null);
                    case 6:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(ContactImageRepository.class), null, null);
                    case 7:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(LocationImageRepository.class), null, null);
                    case 8:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(EventImageRepository.class), null, null);
                    case 9:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(CryptoImageRepository.class), null, null);
                    case 10:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(AppImageRepository.class), null, null);
                    case 11:
                        // Ordinals 11 to 13 resolve ProductRepository, SearchRepository and
                        // ProductDataSource, and the same ImageRepository cast applies to them.
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null);
                    case 12:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null);
                    case 13:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(ProductDataSource.class), null, null);
                    case 14:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(BookImageRepository.class), null, null);
                    case 15:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(MusicImageRepository.class), null, null);
                    case 16:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(IsbnImageRepository.class), null, null);
                    case 17:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(EanImageRepository.class), null, null);
                    case 18:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(UpcImageRepository.class), null, null);
                    case 19:
                        // Example: a constant at ordinal 19 resolves QrImageRepository. Ordinals 0
                        // to 22 are covered in all.
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(QrImageRepository.class), null, null);
                    case 20:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(DataMatrixImageRepository.class), null, null);
                    case 21:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(AztecImageRepository.class), null, null);
                    case 22:
                        return (ImageRepository) scope19.get(Reflection.getOrCreateKotlinClass(PdfImageRepository.class), null, null);
                    default:
                        // Any ordinal above 22 ends here with NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$factory");
                Intrinsics.checkNotNullParameter(it20, "<destruct>");
                // Maps the ContentType ordinal to a fragment class, not an instance, so the caller
                // decides when and how to create the fragment.
                switch (((ContentType) it20.elementAt(0, Reflection.getOrCreateKotlinClass(ContentType.class))).ordinal()) {
                    case 0:
                        // Ordinal 0 gives TextFragment as a Kotlin KClass obtained through
                        // Reflection, not a java.lang.Class.
                        return Reflection.getOrCreateKotlinClass(TextFragment.class);
                    case 1:
                        return Reflection.getOrCreateKotlinClass(UrlFragment.class);
                    case 2:
                        return Reflection.getOrCreateKotlinClass(EmailFragment.class);
                    case 3:
                        return Reflection.getOrCreateKotlinClass(PhoneFragment.class);
                    case 4:
                        return Reflection.getOrCreateKotlinClass(SmsFragment.class);
                    case 5:
                        return Reflection.getOrCreateKotlinClass(WifiFragment.class);
                    case 6:
                        // Ordinal 6 shares DefaultFragment with ordinals 14 to 16 below.
                        return Reflection.getOrCreateKotlinClass(DefaultFragment.class);
                    case 7:
                        return Reflection.getOrCreateKotlinClass(ContactFragment.class);
                    case 8:
                        return Reflection.getOrCreateKotlinClass(LocationFragment.class);
                    case 9:
                        return Reflection.getOrCreateKotlinClass(EventFragment.class);
                    case 10:
                        return Reflection.getOrCreateKotlinClass(CryptoFragment.class);
                    case 11:
                        return Reflection.getOrCreateKotlinClass(AppFragment.class);
                    case 12:
                        return Reflection.getOrCreateKotlinClass(ProductFragment.class);
                    case 13:
                        return Reflection.getOrCreateKotlinClass(BookFragment.class);
                    case 14:
                    case 15:
                    case 16:
                        // Ordinals 14, 15 and 16 fall through to this one return, and all three
                        // yield DefaultFragment.
                        return Reflection.getOrCreateKotlinClass(DefaultFragment.class);
                    case 17:
                        return Reflection.getOrCreateKotlinClass(MusicFragment.class);
                    default:
                        // Ordinals above 17 throw here.
                        throw new NoWhenBranchMatchedException();
                }
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$factory");
                Intrinsics.checkNotNullParameter(it21, "<destruct>");
                // Takes the barcode from parameter 0 and null-checks it before use, so a null
                // barcode throws instead of producing a bundle without one.
                Barcode barcode = (Barcode) it21.elementAt(0, Reflection.getOrCreateKotlinClass(Barcode.class));
                Intrinsics.checkNotNullParameter(barcode, "barcode");
                ScanSettingsHolder scanSettings = new ScanSettingsHolder();

                // Stores the barcode under barcodeKey, the key that any code reading this
                // fragment's arguments must use. Android restores a fragment's arguments bundle
                // when it recreates the fragment, so the barcode survives recreation.
                Bundle bundle = new Bundle();
                bundle.putSerializable("barcodeKey", barcode);
                // The arguments are set before the fragment is returned, while it is not yet
                // attached to anything.
                scanSettings.setArguments(bundle);
                return scanSettings;
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$factory");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Plain construction with no parameters read.
                return new BarcodeListHolder();
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$factory");
                Intrinsics.checkNotNullParameter(it23, "<destruct>");
                Barcode barcode2 = (Barcode) it23.elementAt(0, Reflection.getOrCreateKotlinClass(Barcode.class));
                Intrinsics.checkNotNullParameter(barcode2, "barcode");
                // Same pattern as case 20, with ProductSearchHolder as the fragment that receives
                // the barcode.
                ProductSearchHolder productSearchHolder = new ProductSearchHolder();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("barcodeKey", barcode2);
                productSearchHolder.setArguments(bundle2);
                return productSearchHolder;
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$factory");
                Intrinsics.checkNotNullParameter(it24, "it");
                return new ScanRepositoryHolder();
            case 24:
                Scope scope25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$factory");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Cases 24 to 28 and the default build the text, URL, email, phone, SMS and Wi-Fi
                // repositories, the same classes that case 18 requests from the scope at ordinals
                // 0 to 5.
                return new TextImageRepository();
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$factory");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new UrlImageRepository();
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$factory");
                Intrinsics.checkNotNullParameter(it27, "it");
                return new EmailImageRepository();
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$factory");
                Intrinsics.checkNotNullParameter(it28, "it");
                return new PhoneImageRepository();
            case 28:
                Scope scope29 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$factory");
                Intrinsics.checkNotNullParameter(it29, "it");
                return new SmsImageRepository();
            default:
                // Any index outside 0 to 28 reaches this branch and gets a WifiImageRepository, so
                // an out-of-range index does not throw.
                Scope scope30 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope30, "$this$factory");
                Intrinsics.checkNotNullParameter(it30, "it");
                return new WifiImageRepository();
        }
    }
}
