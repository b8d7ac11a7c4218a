// Stand-in for AppCompat's MenuItemHoverListener exit method (R8-renamed copy).
package widget;

import android.view.MenuItem;

import menu.MenuWrapper;

public interface ActionBarCallback {
    void cancelPending(MenuWrapper menu, MenuItem item);
}
