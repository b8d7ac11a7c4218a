/*
 * Four vegan verdicts, each pairing a label string with a theme colour attribute. VegetarianStatus
 * uses the same four attributes, so yes, no, maybe and unknown share colours across both.
 */
package model.analysis;

import com.atharok.barcodescanner.R;

/** Whether an ingredient is vegan, with its label and the theme colour it is shown in. */
public enum IngredientStatus {
    VEGAN(R.string.vegan_label, R.attr.veggieYesColor),
    NON_VEGAN(R.string.non_vegan_label, R.attr.veggieNoColor),
    MAYBE_VEGAN(R.string.maybe_vegan_label, R.attr.veggieMaybeColor),
    UNKNOWN(R.string.vegan_unknown_label, R.attr.veggieUnknownColor);

    public final int textRes;
    public final int colorAttr;

    IngredientStatus(int textRes, int colorAttr) {
        this.textRes = textRes;
        this.colorAttr = colorAttr;
    }
}
