// Stand-in for ConstraintLayout's ConstraintAttribute (R8-renamed copy).
package constraints;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class ConstraintTransformer {
    /**
     * Adds nothing to custom, unlike ConstraintAttribute.
     */
    public static void parseCustomAttributes(Context context, XmlPullParser parser, HashMap<String, Object> custom) {
    }
}
