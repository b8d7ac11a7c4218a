package forms;

/** The form for an EAN-8 code. */
public final class EightCharFormFragment extends FormFragment {
    /**
     * Passes validator kind 16 to FormFragment, which builds its field check from it.
     */
    public EightCharFormFragment() {
        super(16);
    }
}
