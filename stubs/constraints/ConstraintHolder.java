// Stand-in for ConstraintLayout's ConstraintSet.Constraint (R8-renamed copy).
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintHolder {
    public int id;
    public final Part layout = new Part();
    public final Part motion = new Part();
    public final Part propertySet = new Part();
    public final Part transform = new Part();
    public final HashMap<String, Object> customAttributes = new HashMap<>();

    /** The Layout, Motion, PropertySet and Transform parts of a constraint. */
    public static final class Part {
        public boolean isGuideline;
        public int helperType;

        /**
         * Reads nothing here, unlike ConstraintSet's parts, which fill themselves from the styled
         * attributes.
         */
        public void fillFromAttributes(Context context, AttributeSet attributes) {
        }
    }
}
