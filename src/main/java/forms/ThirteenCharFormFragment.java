package forms;

/** The form for an EAN-13 code. */
public final class ThirteenCharFormFragment extends FormFragment {
    /**
     * Passes validator kind 15 to FormFragment, which builds its field check from it.
     */
    public ThirteenCharFormFragment() {
        super(15);
    }
}
