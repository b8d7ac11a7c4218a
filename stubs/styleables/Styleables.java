// Stand-in for Material's R.styleable.MaterialTextAppearance (R8-renamed copy): index 2 android:lineHeight, 4 lineHeight.
package styleables;

import com.atharok.barcodescanner.R;

public final class Styleables {
    public static final int[] APPEARANCE_ATTRS = {android.R.attr.textSize, android.R.attr.letterSpacing,
            android.R.attr.lineHeight, android.R.attr.textFontWeight, R.attr.lineHeight};
}
