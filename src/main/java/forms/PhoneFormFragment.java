package forms;

/** The form for a phone call. */
public final class PhoneFormFragment extends FormFragment {
    /**
     * Passes validator kind 21 to FormFragment, which builds its field check from it.
     */
    public PhoneFormFragment() {
        super(21);
    }
}
