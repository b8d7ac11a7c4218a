// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener (R8-renamed copy).
package widget;

public interface ActionMenuHolder {
}
