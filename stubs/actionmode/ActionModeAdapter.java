// Stand-in for AppCompat's SupportActionModeWrapper (R8-renamed copy).
package actionmode;

import android.view.ActionMode;

public abstract class ActionModeAdapter extends ActionMode {
}
