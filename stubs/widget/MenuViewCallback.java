// Stand-in for AppCompat's MenuItemHoverListener enter method (R8-renamed copy).
package widget;

import menu.MenuArgs;
import menu.MenuWrapper;

public interface MenuViewCallback {
    void postMenuChange(MenuWrapper menu, MenuArgs item);
}
