// Stand-in for ConstraintLayout's ConstraintSet (R8-renamed copy).
package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public final class ConstraintSetParser {
    public final HashMap<Integer, ConstraintHolder> constraints = new HashMap<>();

    /**
     * Returns an empty constraint and ignores the attributes, unlike ConstraintSet.
     */
    public static ConstraintHolder createConstraint(Context context, AttributeSet attributes, boolean override) {
        return new ConstraintHolder();
    }
}
