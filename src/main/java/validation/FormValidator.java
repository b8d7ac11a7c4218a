/*
 * For each barcode format's rule, returns either the localized error message to show or null when
 * the text passes. Most checks go through check, which first rejects blank text and only then
 * applies the format's test, so an empty or all-space text gets the no-character message rather
 * than the format one. checkDigitPairs and checkLength run checkNumeric first and stop at its
 * error, so a non-digit text never reaches their own tests.
 */
package validation;

import android.content.Context;

import com.atharok.barcodescanner.R;

/**
 * Checks the text of a barcode-creation form against its format's rules. Each check returns the
 * error message to show, or null when the text is valid.
 */
public final class FormValidator {
    /** QR Code's alphanumeric set, which holds Code 39's. */
    public static final String ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
    /** Code 93's data characters. */
    public static final String SYMBOLS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    /** Codabar's data characters; A to D may only start and end the text. */
    public static final String COMPACT = "0123456789-$:/.+";
    public final Context context;

    public FormValidator(Context context) {
        this.context = context;
    }

    public String checkText(String text) {
        return text.trim().isEmpty() ? context.getString(R.string.error_barcode_none_character_message) : null;
    }

    public String checkNumeric(String text) {
        return check(text, text.matches("[0-9]*"), R.string.error_barcode_numeric_format_message);
    }

    public String checkAlphanumeric(String text) {
        return check(text, inSet(text, ALPHANUMERIC), R.string.error_barcode_alphanumeric_format_message);
    }

    public String checkAscii(String text) {
        return check(text, text.matches("\\p{ASCII}*"), R.string.error_barcode_ascii_format_message);
    }

    /** Interleaved 2 of 5 encodes digits in pairs, so the count of digits must be even. */
    public String checkDigitPairs(String text) {
        String error = checkNumeric(text);
        // An odd count fails: "1234" passes, while "123" gets the digit-pairs message.
        return error != null ? error : text.length() % 2 == 0 ? null : context.getString(R.string.error_barcode_digit_pairs_message);
    }

    public String checkSymbols(String text) {
        return check(text, inSet(text, SYMBOLS), R.string.error_barcode_symbols_format_message);
    }

    /** Latin-1, the characters from 0 to 255. */
    public String checkExtended(String text) {
        return check(text, text.matches("[\\x00-\\xFF]*"), R.string.error_barcode_extended_format_message);
    }

    public String checkCompact(String text) {
        // The first and last characters are dropped before the set test only when both are A to D,
        // so "A123B" tests "123". "A123" keeps its A and fails, since COMPACT holds no letters.
        // The blank check still sees the whole text.
        String data = text.matches("[A-D].*[A-D]") ? text.substring(1, text.length() - 1) : text;
        return check(text, inSet(data, COMPACT), R.string.error_barcode_compact_format_message);
    }

    /** Digits only, exactly length of them, then the check digit through checksum. */
    public String checkLength(String text, int length, ChecksumCheck checksum) {
        String error = checkNumeric(text);
        if (error != null) return error;
        // The required length is passed as the message's format argument.
        if (text.length() != length) return context.getString(R.string.error_barcode_length_message, length);
        return (String) checksum.invoke();
    }

    private String check(String text, boolean valid, int errorId) {
        String error = checkText(text);
        return error != null ? error : valid ? null : context.getString(errorId);
    }

    /**
     * Returns true for an empty text, so emptiness has to be caught by checkText before this
     * result counts.
     */
    private static boolean inSet(String text, String characters) {
        for (int i = 0; i < text.length(); i++) {
            if (characters.indexOf(text.charAt(i)) < 0) return false;
        }
        return true;
    }
}
