/*
 * Fetches the product JSON for the barcode's contents and parses it with OpenFactsParser with the
 * food flag on. That flag adds the fat, saturated fat, sugars and salt levels.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import service.FoodProductService;

/** Food products from the food database. */
public final class FoodProductDataSource {
    public final FoodProductService service;

    public FoodProductDataSource(FoodProductService service) {
        this.service = service;
    }

    /** The product, or null when the database doesn't know the barcode. */
    public BarcodeAnalysis analyse(Barcode barcode) throws org.json.JSONException {
        // Malformed JSON in the response throws JSONException to the caller.
        return OpenFactsParser.parse(barcode, BarcodeSource.FOOD, service.fetch(barcode.getContents()), true);
    }
}
