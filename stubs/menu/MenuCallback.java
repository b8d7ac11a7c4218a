// Stand-in for AppCompat's MenuPresenter.Callback (R8-renamed copy).
package menu;

public interface MenuCallback {
    void onCloseMenu(MenuWrapper menu, boolean allMenusAreClosing);

    boolean onPrepareSubMenu(MenuWrapper subMenu);
}
