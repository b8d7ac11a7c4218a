/*
 * Subclass of BarcodeLookupRepository that adds no behaviour of its own; its constructor takes the
 * five product data sources and passes them up unchanged.
 */
package domain;

import app.scanner.BarcodeLookupRepository;

import datasource.BeautyProductDataSource;
import datasource.BookDataSource;
import datasource.FoodProductDataSource;
import datasource.GeneralProductDataSource;
import datasource.MusicDataSource;

/** The lookup repository under the name Koin builds it by. */
public final class ProductLookupRepository extends BarcodeLookupRepository {
    public ProductLookupRepository(GeneralProductDataSource general, FoodProductDataSource food, BeautyProductDataSource beauty,
            MusicDataSource music, BookDataSource book) {
        // The order general, food, beauty, music, book must match the superclass constructor's
        // parameters.
        super(general, food, beauty, music, book);
    }
}
