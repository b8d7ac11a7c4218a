/*
 * Fetches the product JSON for the barcode's contents and hands it to OpenFactsParser with the
 * food flag off. Only the name, image, ingredients and additives are read, with no nutrient
 * levels. A null response gives null, and malformed JSON throws JSONException.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import service.BeautyProductService;

/** Cosmetics from the beauty database. */
public final class BeautyProductDataSource {
    public final BeautyProductService service;

    public BeautyProductDataSource(BeautyProductService service) {
        this.service = service;
    }

    public BarcodeAnalysis analyse(Barcode barcode) throws org.json.JSONException {
        return OpenFactsParser.parse(barcode, BarcodeSource.BEAUTY, service.fetch(barcode.getContents()), false);
    }
}
