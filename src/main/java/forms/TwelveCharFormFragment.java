package forms;

/** The form for a UPC-A code. */
public final class TwelveCharFormFragment extends FormFragment {
    /**
     * Passes validator kind 24 to FormFragment, which builds its field check from it.
     */
    public TwelveCharFormFragment() {
        super(24);
    }
}
