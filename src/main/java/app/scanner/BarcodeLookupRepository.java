/*
 * Chooses which product databases to ask about a barcode, asks them in order until one returns an
 * analysis, and wraps the outcome in a Resource. A found analysis or an unknown-product
 * placeholder becomes ResourceSuccess. Any exception from a data source becomes ResourceError,
 * carrying a plain BarcodeAnalysis. analyse only sends one source to its data source.
 */
package app.scanner;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.analysis.UnknownProductBarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import datasource.BeautyProductDataSource;
import datasource.BookDataSource;
import datasource.FoodProductDataSource;
import datasource.GeneralProductDataSource;
import datasource.MusicDataSource;

import resources.Resource;
import resources.ResourceError;
import resources.ResourceSuccess;

import status.LookupStatus;

/** Looks a barcode up in one database, or, with no source, in each in turn (ISBNs as books). */
public class BarcodeLookupRepository {
    public final GeneralProductDataSource general;
    public final FoodProductDataSource food;
    public final BeautyProductDataSource beauty;
    public final MusicDataSource music;
    public final BookDataSource book;

    public BarcodeLookupRepository(GeneralProductDataSource general, FoodProductDataSource food, BeautyProductDataSource beauty,
            MusicDataSource music, BookDataSource book) {
        this.general = general;
        this.food = food;
        this.beauty = beauty;
        this.music = music;
        this.book = book;
    }

    public Resource lookup(Barcode barcode, BarcodeSource source, ya.Continuation continuation) {
        try {
            BarcodeAnalysis found = null;
            // An explicit source always wins. Otherwise matches needs the whole contents to fit:
            // 978 or 979 followed by ten digits, thirteen in all. So 9780306406157 is sent only to
            // BOOK, while 4006381333931 is sent to the four others in turn.
            BarcodeSource[] sources = source != null ? new BarcodeSource[]{source}
                    : barcode.getContents().matches("97[89][0-9]{10}") ? new BarcodeSource[]{BarcodeSource.BOOK}
                    : new BarcodeSource[]{BarcodeSource.FOOD, BarcodeSource.BEAUTY, BarcodeSource.MUSIC, BarcodeSource.GENERAL};
            // The loop stops at the first non-null result, so a hit in FOOD means MUSIC and
            // GENERAL are never asked.
            for (int i = 0; found == null && i < sources.length; i++) found = analyse(barcode, sources[i]);
            // When nothing is found, the placeholder gets NO_RESULT and the requested source,
            // which is null when the sources were chosen automatically.
            return new ResourceSuccess(found != null ? found : new UnknownProductBarcodeAnalysis(barcode, LookupStatus.NO_RESULT, null, source));
        } catch (Exception e) {
            // An exception from one source ends the search at once, and later sources are not
            // tried.
            return new ResourceError(new BarcodeAnalysis(barcode, source), e);
        }
    }

    public BarcodeAnalysis analyse(Barcode barcode, BarcodeSource source) throws Exception {
        // lookup only passes non-null elements of its array here; a null source would make this
        // switch throw NullPointerException.
        switch (source) {
            case FOOD: return food.analyse(barcode);
            case BEAUTY: return beauty.analyse(barcode);
            case MUSIC: return music.analyse(barcode);
            case BOOK: return book.analyse(barcode);
            default: return general.analyse(barcode);
        }
    }
}
