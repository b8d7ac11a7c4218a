/*
 * Holds a list screen's root view with its progress and list views, the last two kept untyped so
 * callers cast them.
 */
package bindings;

import android.view.View;

/** A list screen: its root, progress bar and list. */
public final class ListBinding {
    public final View root;
    public final Object progress;
    public final Object list;

    public ListBinding(View root, Object progress, Object list) {
        this.root = root;
        this.progress = progress;
        this.list = list;
    }
}
