// Stand-in for androidx.core's Insets under a second R8 name.
package graphics;

public final class InsetValues extends Insets {
    public InsetValues(android.graphics.Insets insets) {
        super(insets);
    }
}
