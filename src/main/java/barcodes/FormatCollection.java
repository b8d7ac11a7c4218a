/*
 * Holds barcode formats as a mutable list, copied in order from the collection given at
 * construction.
 */
package barcodes;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collection;

/** A list of zxing barcode formats. */
public final class FormatCollection extends ArrayList<BarcodeFormat> {
    public FormatCollection(Collection<BarcodeFormat> formats) {
        super(formats);
    }
}
