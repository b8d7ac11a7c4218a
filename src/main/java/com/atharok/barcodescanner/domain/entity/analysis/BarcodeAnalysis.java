/*
 * Base result of a product lookup, Serializable so it can go into an Intent extra; subclasses add
 * book, food, music or not-found details.
 */
package com.atharok.barcodescanner.domain.entity.analysis;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import java.io.Serializable;

/** What a lookup found for a barcode, and where. */
public class BarcodeAnalysis implements Serializable {
    public final Barcode barcode;
    public final BarcodeSource source;

    public BarcodeAnalysis(Barcode barcode, BarcodeSource source) {
        this.barcode = barcode;
        this.source = source;
    }

    public final Barcode getBarcode() {
        return barcode;
    }

    public final BarcodeSource getSource() {
        return source;
    }
}
