// Stand-in for AppCompat's MenuBuilder.Callback (R8-renamed copy).
package menu;

import android.view.MenuItem;

public interface MenuPresenterCallback {
    boolean onMenuItemClicked(MenuWrapper menu, MenuItem item);

    void onMenuModeChange(MenuWrapper menu);
}
