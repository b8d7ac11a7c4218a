package forms;

/** The form for the payload of a 2D barcode. */
public final class PayloadFormFragment extends FormFragment {
    /**
     * Passes validator kind 18 to FormFragment, which builds its field check from it.
     */
    public PayloadFormFragment() {
        super(18);
    }
}
