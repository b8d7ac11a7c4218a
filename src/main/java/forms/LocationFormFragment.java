package forms;

/** The form for a location. */
public final class LocationFormFragment extends FormFragment {
    /**
     * Passes validator kind 19 to FormFragment, which builds its field check from it.
     */
    public LocationFormFragment() {
        super(19);
    }
}
