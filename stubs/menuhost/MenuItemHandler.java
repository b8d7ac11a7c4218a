// Stand-in for androidx.core's MenuProvider (R8-renamed copy).
package menuhost;

import android.view.MenuItem;

public interface MenuItemHandler {
    boolean onMenuItemSelected(MenuItem item);
}
