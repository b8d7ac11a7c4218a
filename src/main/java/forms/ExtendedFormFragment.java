package forms;

/** The form for Latin-1 text. */
public final class ExtendedFormFragment extends FormFragment {
    /**
     * Passes validator kind 17 to FormFragment, which builds its field check from it.
     */
    public ExtendedFormFragment() {
        super(17);
    }
}
