/*
 * Twenty-three kinds. Inserting or reordering values shifts the ordinals the dispatch depends on,
 * so new ones belong at the end.
 */
package type;

/** Which picture a barcode gets; the order is the one FragmentDefinitions dispatches on. */
public enum ImageType {
    TEXT, URL, EMAIL, PHONE, SMS, WIFI, CONTACT, LOCATION, EVENT, CRYPTO, APP, PRODUCT, SEARCH, PRODUCT_SOURCE, BOOK, MUSIC, ISBN, EAN, UPC, QR, DATA_MATRIX, AZTEC, PDF_417
}
