// Stand-in for androidx.core's SupportMenu (R8-renamed copy).
package menu;

public interface CompatMenu extends android.view.Menu {
}
