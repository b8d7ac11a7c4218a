/*
 * The analyse method of BarcodeLookupRepository sends GENERAL, like any unmatched value, to its
 * default branch.
 */
package app.model;

/** The product database a barcode is looked up in. */
public enum BarcodeSource {
    FOOD, BEAUTY, MUSIC, BOOK, GENERAL
}
