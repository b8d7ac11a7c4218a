package forms;

/** The form for digits only. */
public final class NumericFormFragment extends FormFragment {
    /**
     * Passes validator kind 10 to FormFragment, which builds its field check from it.
     */
    public NumericFormFragment() {
        super(10);
    }
}
