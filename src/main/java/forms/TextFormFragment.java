package forms;

/** The form for a plain text. */
public final class TextFormFragment extends FormFragment {
    /**
     * Passes validator kind 8 to FormFragment, which builds its field check from it.
     */
    public TextFormFragment() {
        super(8);
    }
}
