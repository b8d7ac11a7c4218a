/*
 * Two plain values with no data attached, told apart only by identity or ordinal.
 */
package status;

/** Why a barcode has no product page. */
public enum LookupStatus {
    NO_RESULT, ERROR
}
