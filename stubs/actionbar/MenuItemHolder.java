// Stand-in for AppCompat's ToolbarActionBar menu clicker (R8-renamed copy).
package actionbar;

import android.view.Window;

import widget.MenuItemClickListener;

public class MenuItemHolder implements MenuItemClickListener {
    public Owner owner;

    public static class Owner {
        public Window.Callback windowCallback;
    }
}
