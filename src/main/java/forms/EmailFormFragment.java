package forms;

/** The form for an email address. */
public final class EmailFormFragment extends FormFragment {
    /**
     * Passes validator kind 20 to FormFragment, which builds its field check from it.
     */
    public EmailFormFragment() {
        super(20);
    }
}
