// Stand-in for the type of androidx.customview's AbsSavedState.EMPTY_STATE: a state with no parent state.
package app.state;

public final class EmptySavedState extends BaseSavedState {
}
