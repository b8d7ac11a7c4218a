// Stand-in for AppCompat's ActionMenuPresenter (R8-renamed copy).
package widget;

import menu.MenuCallback;
import menu.MenuWrapper;

public class MenuPresenterImpl {
    public MenuCallback callback;
    public MenuWrapper menu;
    public int openSubMenuId;
}
