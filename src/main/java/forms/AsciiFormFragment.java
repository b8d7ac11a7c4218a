/*
 * Passes validator kind 12 to FormFragment, which builds its field check from it.
 */
package forms;

/** The form for ASCII text (Code 128). */
public final class AsciiFormFragment extends FormFragment {
    public AsciiFormFragment() {
        super(12);
    }
}
