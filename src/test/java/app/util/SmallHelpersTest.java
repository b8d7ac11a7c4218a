/*
 * Plain JUnit checks that need no Android runtime. They cover value equality of DynamicShortcut
 * and how ApiException maps an HTTP status to an ErrorType while keeping the code and message.
 * They also cover the field values of ViewingConditions.DEFAULT.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.error.ApiException;
import app.error.ErrorType;
import app.shortcut.DynamicShortcut;

import color.appearance.ViewingConditions;

import org.junit.Test;

public class SmallHelpersTest {
    @Test
    public void comparesShortcuts() {
        // Equality and hashCode take in every constructor argument, including the class. Changing
        // only the fourth number, or only the class, makes the shortcuts unequal.
        DynamicShortcut scan = new DynamicShortcut("scan", 1, 2, 3, String.class, "SCAN");
        assertEquals(scan, new DynamicShortcut("scan", 1, 2, 3, String.class, "SCAN"));
        assertEquals(scan.hashCode(), new DynamicShortcut("scan", 1, 2, 3, String.class, "SCAN").hashCode());
        assertNotEquals(scan, new DynamicShortcut("scan", 1, 2, 4, String.class, "SCAN"));
        assertNotEquals(scan, new DynamicShortcut("scan", 1, 2, 3, Integer.class, "SCAN"));
    }

    @Test
    public void mapsHttpCodesToErrorTypes() {
        int[] codes = {401, 403, 404, 426, 500};
        // 401, 403, 404 and 426 each have their own type, while 500, which has none, falls to
        // OTHER.
        ErrorType[] types = {ErrorType.UNAUTHORISED, ErrorType.FORBIDDEN, ErrorType.NOT_FOUND, ErrorType.UPDATE_REQUIRED, ErrorType.OTHER};
        for (int i = 0; i < codes.length; i++) {
            ApiException exception = new ApiException(new bc.Response("failed", codes[i]));
            assertEquals(types[i], exception.errorType);
            assertEquals(codes[i], exception.statusCode);
            assertEquals("failed", exception.getMessage());
        }
        // toString begins with a header line naming the type and the status code, followed by a
        // newline and then the rest of the text.
        assertTrue(new ApiException(new bc.Response("gone", 404)).toString().startsWith("Error type: NOT_FOUND (Error 404)\n"));
    }

    @Test
    public void holdsTheDefaultViewingConditions() {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Some fields are compared exactly with a delta of 0f, while the others allow small deltas
        // suited to their size.
        assertEquals(0.184186f, conditions.backgroundRatio, 1e-5f);
        assertEquals(0.69f, conditions.surroundImpact, 0f);
        assertEquals(1.0f, conditions.adaptationFactor, 0f);
        assertEquals(1.9092f, conditions.nonlinearity, 1e-4f);
        assertEquals(0.3884f, conditions.luminanceAdaptation, 1e-3f);
        assertEquals(29.98f, conditions.achromaticResponse, 0.05f);
        assertEquals(1.0169f, conditions.backgroundInduction, 1e-3f);
    }
}
