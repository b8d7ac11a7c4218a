package forms;

/** The form for the contents of a 2D barcode. */
public final class ContentFormFragment extends FormFragment {
    /**
     * Passes validator kind 9 to FormFragment, which builds its field check from it.
     */
    public ContentFormFragment() {
        super(9);
    }
}
