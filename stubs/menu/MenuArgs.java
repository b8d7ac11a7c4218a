// Stand-in for AppCompat's MenuItemImpl (R8-renamed copy).
package menu;

public class MenuArgs {
    public int id;
}
