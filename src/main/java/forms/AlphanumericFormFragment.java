/*
 * Passes validator kind 11 to FormFragment, which builds its field check from it.
 */
package forms;

/** The form for the alphanumeric set (Code 39). */
public final class AlphanumericFormFragment extends FormFragment {
    public AlphanumericFormFragment() {
        super(11);
    }
}
