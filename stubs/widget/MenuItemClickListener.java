// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener (R8-renamed copy).
package widget;

public interface MenuItemClickListener {
}
