/*
 * Has a single abstract method, so a lambda can implement it.
 */
package app.veggie;

/** What an action button does when it is clicked or chosen in a dialog. */
public interface ActionStyle {
    void perform();
}
