/*
 * Marks a lookup that found no product: the analysis screen shows the error text when status is
 * ERROR and the no-result text otherwise, and adds message on a new line when it is not null.
 */
package com.atharok.barcodescanner.domain.entity.analysis;

import app.model.BarcodeSource;

import com.atharok.barcodescanner.domain.entity.barcode.Barcode;

import status.LookupStatus;

/** No product page: nothing was found, or the lookup failed with message. */
public final class UnknownProductBarcodeAnalysis extends BarcodeAnalysis {
    public final LookupStatus status;
    public final String message;

    public UnknownProductBarcodeAnalysis(Barcode barcode, LookupStatus status, String message, BarcodeSource source) {
        super(barcode, source);
        this.status = status;
        this.message = message;
    }

    /** Bit 4 of mask leaves message to its default, null. */
    public UnknownProductBarcodeAnalysis(Barcode barcode, LookupStatus status, String message, BarcodeSource source, int mask, Object marker) {
        // Example: mask 6 has the bit worth 4 set, so message becomes null; mask 3 does not, so
        // message is kept.
        this(barcode, status, (mask & 4) != 0 ? null : message, source);
    }
}
