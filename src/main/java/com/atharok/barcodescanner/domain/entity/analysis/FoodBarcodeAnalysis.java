/*
 * Adds the fields the food page shows; the analysis screen records name as the barcode's history
 * name, storing an empty string when it is null.
 */
package com.atharok.barcodescanner.domain.entity.analysis;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.util.List;

/** A food (or other Open Facts) product: name, picture, ingredients, nutrient levels, additives. */
public final class FoodBarcodeAnalysis extends BarcodeAnalysis {
    public final String name;
    public final String imageUrl;
    /**
     * The three lists are raw, so their element types are not checked here.
     */
    public final List ingredients;
    public final List levels;
    public final List additives;

    public FoodBarcodeAnalysis(Barcode barcode, BarcodeSource source, String name, String imageUrl, List ingredients, List levels, List additives) {
        super(barcode, source);
        this.name = name;
        this.imageUrl = imageUrl;
        this.ingredients = ingredients;
        this.levels = levels;
        this.additives = additives;
    }
}
