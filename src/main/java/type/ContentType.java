/*
 * Eighteen kinds. Inserting or reordering values shifts every later ordinal that the dispatch
 * depends on.
 */
package type;

/** What a barcode's contents are; the order is the one FragmentDefinitions dispatches on. */
public enum ContentType {
    TEXT, URL, EMAIL, PHONE, SMS, WIFI, BANK, CONTACT, LOCATION, EVENT, CRYPTO, APP, PRODUCT, BOOK, TWO_D_CODE, ONE_D_CODE, UNKNOWN, MUSIC
}
