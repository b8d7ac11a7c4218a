// Stand-in for AppCompat's SubMenuBuilder (R8-renamed copy).
package menu;

import android.content.Context;

public class SubMenuBuilder extends MenuWrapper {
    public MenuWrapper parentMenu;
    public MenuArgs item;

    public SubMenuBuilder(Context context, CompatMenu menu) {
        super(context, menu);
    }
}
