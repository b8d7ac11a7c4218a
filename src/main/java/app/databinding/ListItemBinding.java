/*
 * Holds just the root ConstraintLayout of a link row, set once at construction.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a link row. */
public final class ListItemBinding {
    public final ConstraintLayout root;

    public ListItemBinding(ConstraintLayout root) {
        this.root = root;
    }
}
