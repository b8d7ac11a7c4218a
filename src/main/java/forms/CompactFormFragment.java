package forms;

/** The form for the Codabar set. */
public final class CompactFormFragment extends FormFragment {
    /**
     * Passes validator kind 25 to FormFragment, which builds its field check from it.
     */
    public CompactFormFragment() {
        super(25);
    }
}
