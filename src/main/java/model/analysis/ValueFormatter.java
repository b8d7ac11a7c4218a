/*
 * Holds a primary value, a secondary value and a unit string. format renders whichever number it
 * is given, not the stored fields, with two decimals and the unit appended.
 */
package model.analysis;

import kotlin.text.StringsKt;
import java.io.Serializable;
import java.util.Arrays;


//Helper class to format the value with the correct unit
public final class ValueFormatter implements Serializable
{
    public final Number value;
    public final Number secondaryValue;
    public final String unit;

    public ValueFormatter(Number value, Number secondaryValue, String unit)
    {
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.unit = unit;
    }

    public final String format(Number value)
    {
        String textValue = String.valueOf(value);
        // A null number turns into the text "null", and that is shown as "-".
        if(textValue.equals("null") || StringsKt.isBlank(textValue)) {
            return "-";
        }
        try {
            Object[] args = new Object[1];
            args[0] = value != null ? Float.valueOf(value.floatValue()) : null;
            // Uses the default locale, so the decimal separator follows the device settings.
            String formattedValue = String.format("%.2f", Arrays.copyOf(args, 1));
            // Removes at most one trailing zero. For example, 1.5 gives "1.50" and then "1.5",
            // while 2 gives "2.00" and then "2.0", before the unit is added.
            return StringsKt.removeSuffix(formattedValue, "0").concat(this.unit);
        } catch (Exception e) {
            // If formatting throws, the raw number and the unit are joined instead.
            return value + this.unit;
        }
    }
}
