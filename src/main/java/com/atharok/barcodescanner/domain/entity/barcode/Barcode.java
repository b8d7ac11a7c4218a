/*
 * Immutable record of one scan, Serializable so screens can pass it as the barcodeKey Intent
 * extra; the details and analysis screens read its fields, and the history update is given
 * scanDate to pick the row.
 */
package com.atharok.barcodescanner.domain.entity.barcode;

import java.io.Serializable;

/** A scanned barcode as the history stores it; scanDate is its key. */
public final class Barcode implements Serializable {
    public final String contents;
    public final String formatName;
    public final long scanDate;
    public final String type;
    public final String errorCorrectionLevel;
    public final String name;

    public Barcode(String contents, String formatName, long scanDate, String type, String errorCorrectionLevel, String name) {
        this.contents = contents;
        this.formatName = formatName;
        this.scanDate = scanDate;
        this.type = type;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.name = name;
    }

    public String getContents() {
        return contents;
    }

    public String getFormatName() {
        return formatName;
    }

    public long getScanDate() {
        return scanDate;
    }

    public String getType() {
        return type;
    }

    public String getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public String getName() {
        return name;
    }

    /** As the history lists it: the name, or the contents when there is none, and the format. */
    @Override
    public String toString() {
        // Example: name "" with contents 12345 and format EAN_13 gives "12345\nEAN_13"; name must
        // not be null, or isEmpty throws.
        return (name.isEmpty() ? contents : name) + "\n" + formatName;
    }
}
