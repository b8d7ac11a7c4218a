// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper (R8-renamed copy).
package app.callbacks;

import actionmode.ActionModeAdapter;
import actionmode.CompatActionMode;

public abstract class ActionModeWrapper {
    public Object callback;
    public Object context;
    public Object menus;

    /**
     * Abstract here; AppCompat's wrapper builds and caches these itself.
     */
    public abstract ActionModeAdapter wrap(CompatActionMode actionMode);
}
