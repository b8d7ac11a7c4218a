/*
 * Four vegetarian verdicts, each with a label string and a colour attribute that is resolved
 * against the theme. These are the same colour attributes IngredientStatus uses for its matching
 * verdicts.
 */
package model.analysis;

import com.atharok.barcodescanner.R;

/** Whether an ingredient is vegetarian, with its label and the theme colour it is shown in. */
public enum VegetarianStatus {
    VEGETARIAN(R.string.vegetarian_label, R.attr.veggieYesColor),
    NON_VEGETARIAN(R.string.non_vegetarian_label, R.attr.veggieNoColor),
    MAYBE_VEGETARIAN(R.string.maybe_vegetarian_label, R.attr.veggieMaybeColor),
    UNKNOWN(R.string.vegetarian_unknown_label, R.attr.veggieUnknownColor);

    public final int textRes;
    public final int colorAttr;

    VegetarianStatus(int textRes, int colorAttr) {
        this.textRes = textRes;
        this.colorAttr = colorAttr;
    }
}
