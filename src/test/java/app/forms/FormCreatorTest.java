/*
 * Tests the barcode form screen. Each test opens BarcodeFormCreatorActivity with a form name in
 * FORM_KEY and takes the FormFragment it creates. check returns null for valid text, or the
 * localized error message for invalid text. The expected messages are built from the same string
 * resources, so the asserts still hold when the wording changes. The first test also clicks the
 * create button and presses back to check the activity's result code and result extra.
 */
package app.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.AppTest;

import com.atharok.barcodescanner.R;
import com.atharok.barcodescanner.presentation.views.activities.BarcodeFormCreatorActivity;

import forms.FormFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

public class FormCreatorTest extends AppTest {
    /**
     * Builds the activity through setup(), so the form fragment already exists when this returns;
     * a null form name still opens the screen.
     */
    private static BarcodeFormCreatorActivity open(String form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeFormCreatorActivity.class)
                .putExtra(BarcodeFormCreatorActivity.FORM_KEY, form);
        return Robolectric.buildActivity(BarcodeFormCreatorActivity.class, intent).setup().get();
    }

    private static FormFragment form(String name) {
        // Each call opens a new activity, so no form's state carries over to the next check.
        return (FormFragment) open(name).form;
    }

    /**
     * Format arguments are passed only when given; for example, the length message takes the
     * expected digit count of 8, 12 or 13.
     */
    private static String error(int id, Object... arguments) {
        return arguments.length == 0 ? RuntimeEnvironment.getApplication().getString(id) : RuntimeEnvironment.getApplication().getString(id, arguments);
    }

    @Test
    public void aFormCreatesValidContentsAndBackCancels() {
        BarcodeFormCreatorActivity activity = open("EightCharFormFragment");
        FormFragment form = (FormFragment) activity.form;
        // The wrong check digit. With weights 3,1,3,1,3,1,3 the digits 9638507 sum to
        // 27+6+9+8+15+0+21 = 86, so the check digit must be 4.
        form.input.setText("96385075");
        activity.findViewById(R.id.activity_barcode_form_creator_button).performClick();
        // The error is set on the input field and the activity stays open.
        assertEquals(error(R.string.error_barcode_checksum_message), form.input.getError().toString());
        assertFalse(activity.isFinishing());

        form.input.setText("96385074");
        activity.findViewById(R.id.activity_barcode_form_creator_button).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Valid contents finish the activity with RESULT_OK and return the text under
        // CONTENTS_KEY.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("96385074", shadow.getResultIntent().getStringExtra(BarcodeFormCreatorActivity.CONTENTS_KEY));

        BarcodeFormCreatorActivity back = open(null);
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(back.isFinishing());
        // Leaving by back press finishes with RESULT_CANCELED instead of OK.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(back).getResultCode());
    }

    @Test
    public void eachFormKeepsToItsCharacterSet() {
        FormFragment numeric = form("NumericFormFragment");
        // Digits only; a leading zero is accepted.
        assertEquals(error(R.string.error_barcode_numeric_format_message), numeric.check("12a"));
        assertNull(numeric.check("0123"));
        FormFragment alphanumeric = form("AlphanumericFormFragment");
        // Upper-case letters, digits, space and $%*+./: pass, but a lower-case letter does not.
        assertEquals(error(R.string.error_barcode_alphanumeric_format_message), alphanumeric.check("Ab"));
        assertNull(alphanumeric.check("AB-1 $%*+./:"));
        FormFragment ascii = form("AsciiFormFragment");
        // é is rejected, while ASCII punctuation such as ~ and { passes.
        assertEquals(error(R.string.error_barcode_ascii_format_message), ascii.check("café"));
        assertNull(ascii.check("a~{"));
        FormFragment pairs = form("DigitPairFormFragment");
        // An odd count of digits gives the pairs message, while an even length containing a letter
        // gives the numeric message.
        assertEquals(error(R.string.error_barcode_digit_pairs_message), pairs.check("123"));
        assertEquals(error(R.string.error_barcode_numeric_format_message), pairs.check("12a4"));
        assertNull(pairs.check("1234"));
        FormFragment symbols = form("SymbolFormFragment");
        assertEquals(error(R.string.error_barcode_symbols_format_message), symbols.check("A*1"));
        assertNull(symbols.check("A-1 $/+%."));
        FormFragment extended = form("ExtendedFormFragment");
        // Characters up to ÿ, including é, pass, while € does not.
        assertEquals(error(R.string.error_barcode_extended_format_message), extended.check("5 €"));
        assertNull(extended.check("café ÿ"));
        FormFragment compact = form("CompactFormFragment");
        // Letters may appear only as a pair, one first and one last. "1A2" and "A12" fail,
        // "A12-3$:/.+B" passes, and "12-3", with no letters at all, also passes.
        assertEquals(error(R.string.error_barcode_compact_format_message), compact.check("1A2"));
        assertEquals(error(R.string.error_barcode_compact_format_message), compact.check("A12"));
        assertNull(compact.check("A12-3$:/.+B"));
        assertNull(compact.check("12-3"));
    }

    @Test
    public void theDigitFormsCheckLengthAndCheckDigit() {
        FormFragment ean13 = form("ThirteenCharFormFragment");
        // Check digit 1 is right: 4006381333931 weighted 1,3 alternately over the first twelve
        // digits sums to 4+0+0+18+3+24+1+9+3+9+9+9 = 89, and 90 − 89 = 1.
        assertNull(ean13.check("4006381333931"));
        assertEquals(error(R.string.error_barcode_checksum_message), ean13.check("4006381333932"));
        assertEquals(error(R.string.error_barcode_length_message, 13), ean13.check("400638133393"));
        // A letter gives the numeric message even though the length is 13.
        assertEquals(error(R.string.error_barcode_numeric_format_message), ean13.check("40063813339a1"));
        FormFragment ean8 = form("EightCharFormFragment");
        assertNull(ean8.check("96385074"));
        assertEquals(error(R.string.error_barcode_checksum_message), ean8.check("96385071"));
        // A 13-digit input given to the EAN-8 form fails on length, reporting 8.
        assertEquals(error(R.string.error_barcode_length_message, 8), ean8.check("4006381333931"));
        FormFragment upc = form("TwelveCharFormFragment");
        // Check digit 2 is right: 03600029145 weighted 3,1 alternately sums to 58, and 60 − 58 =
        // 2.
        assertNull(upc.check("036000291452"));
        assertEquals(error(R.string.error_barcode_checksum_message), upc.check("036000291450"));
        assertEquals(error(R.string.error_barcode_length_message, 12), upc.check("96385074"));
    }

    @Test
    public void blankUrlAndMissingValuesAreRejected() {
        String none = error(R.string.error_barcode_none_character_message);
        for (String name : new String[]{"TextFormFragment", "ContentFormFragment", "PayloadFormFragment", "NumericFormFragment", "ThirteenCharFormFragment"}) {
            // Whitespace-only input counts as having no characters in each of these forms; the
            // form name is used as the assert message so a failure shows which form failed.
            assertEquals(name, none, form(name).check(" \n"));
        }
        assertNull(form("PayloadFormFragment").check("any text"));
        FormFragment url = form("UrlFormFragment");
        assertEquals(none, url.check(" "));
        assertEquals(error(R.string.error_barcode_qr_url_format_message), url.check("example.com"));
        assertEquals(error(R.string.error_barcode_qr_url_format_message), url.check("ftp://example.com"));
        assertNull(url.check("http://example.com"));
        assertNull(url.check("https://example.com"));
        // Location, e-mail and phone forms each have their own "missing" message, given for a
        // space, an empty string or a tab alike.
        assertEquals(error(R.string.error_barcode_qr_localisation_missing_message), form("LocationFormFragment").check(" "));
        assertEquals(error(R.string.error_barcode_qr_email_missing_message), form("EmailFormFragment").check(""));
        assertEquals(error(R.string.error_barcode_qr_phone_number_missing_message), form("PhoneFormFragment").check("\t"));
        FormFragment phoneNumber = form("PhoneNumberFormFragment");
        assertEquals(error(R.string.error_barcode_qr_phone_number_missing_message), phoneNumber.check(" "));
        assertNull(phoneNumber.check("+33 1 23 45 67 89"));
    }
}
