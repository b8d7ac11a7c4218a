/*
 * Reads the stored "general" product file for the barcode's contents and parses it with
 * OpenFactsParser, without nutrient levels. A null read gives null.
 */
package datasource;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.analysis.BarcodeAnalysis;
import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import service.ProductFiles;

/** Any other product, from the general products database. */
public final class GeneralProductDataSource {
    public BarcodeAnalysis analyse(Barcode barcode) throws org.json.JSONException {
        return OpenFactsParser.parse(barcode, BarcodeSource.GENERAL, ProductFiles.read("general", barcode.getContents()), false);
    }
}
