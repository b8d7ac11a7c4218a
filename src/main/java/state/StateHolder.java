/*
 * Keeps only the last value passed to update, and it is null before the first call.
 */
package state;

/** Holds the latest state it is given. */
public final class StateHolder {
    public Object state;

    public void update(Object state) {
        this.state = state;
    }
}
