// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (R8-renamed copy).
package menu;

public class MenuEntry {
    public MenuWrapper menu;
}
