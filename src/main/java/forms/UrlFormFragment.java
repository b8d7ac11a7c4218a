package forms;

/** The form for a web address. */
public final class UrlFormFragment extends FormFragment {
    /**
     * Passes validator kind 23 to FormFragment, which builds its field check from it.
     */
    public UrlFormFragment() {
        super(23);
    }
}
