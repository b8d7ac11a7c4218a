package forms;

/** The form for digit pairs (ITF). */
public final class DigitPairFormFragment extends FormFragment {
    /**
     * Passes validator kind 13 to FormFragment, which builds its field check from it.
     */
    public DigitPairFormFragment() {
        super(13);
    }
}
