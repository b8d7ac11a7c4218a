package forms;

/** The form for a phone number (SMS). */
public final class PhoneNumberFormFragment extends FormFragment {
    /**
     * Passes validator kind 22 to FormFragment, which builds its field check from it.
     */
    public PhoneNumberFormFragment() {
        super(22);
    }
}
