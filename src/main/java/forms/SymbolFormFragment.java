package forms;

/** The form for the Code 93 set. */
public final class SymbolFormFragment extends FormFragment {
    /**
     * Passes validator kind 14 to FormFragment, which builds its field check from it.
     */
    public SymbolFormFragment() {
        super(14);
    }
}
