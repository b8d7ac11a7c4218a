/*
 * One shared FormatCollection of thirteen ZXing formats, four two-dimensional and nine linear,
 * built once from an immutable List.of.
 */
package scanconfig;

import barcodes.FormatCollection;

import java.util.List;

import static com.google.zxing.BarcodeFormat.*;

/** The barcode formats the scanner allows. */
public final class ScanFormats {
    public static final FormatCollection supported = new FormatCollection(List.of(QR_CODE, DATA_MATRIX, PDF_417, AZTEC,
            EAN_13, EAN_8, UPC_A, UPC_E, CODE_128, CODE_93, CODE_39, CODABAR, ITF));
}
