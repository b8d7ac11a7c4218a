/*
 * Verifies the GS1 check digit of a text that already holds only digits, and enough of them. The
 * mode picks the length from LENGTHS, and any mode outside 0 to 2 throws.
 */
package validation;

import com.atharok.barcodescanner.R;

import kotlin.jvm.functions.Function0;

/**
 * The GS1 check digit of a UPC-A (mode 0), EAN-8 (mode 1) or EAN-13 (mode 2) code: the last
 * digit must make the weighted sum (weights 3 and 1 from the right) a multiple of 10.
 */
public final class ChecksumCheck implements Function0 {
    public static final int[] LENGTHS = {12, 8, 13};
    public final FormValidator validator;
    public final String text;
    public final int mode;

    public ChecksumCheck(FormValidator validator, String text, int mode) {
        this.validator = validator;
        this.text = text;
        this.mode = mode;
    }

    /** The wrong-check-digit message, or null when the check digit is right. */
    @Override
    public Object invoke() {
        int length = LENGTHS[mode];
        int sum = 0;
        // Weights run 3, 1, 3 and so on, leftward from the digit before the check digit. For the
        // EAN-8 code 96385074 the sum is 7x3 + 0 + 5x3 + 8 + 3x3 + 6 + 9x3 = 86, so the expected
        // digit is (10 - 6) % 10 = 4, which matches. The outer % 10 turns 10 into 0 when the sum
        // is a multiple of 10.
        for (int i = length - 2, weight = 3; i >= 0; i--, weight = 4 - weight) {
            sum += (text.charAt(i) - '0') * weight;
        }
        boolean valid = (10 - sum % 10) % 10 == text.charAt(length - 1) - '0';
        return valid ? null : validator.context.getString(R.string.error_barcode_checksum_message);
    }
}
