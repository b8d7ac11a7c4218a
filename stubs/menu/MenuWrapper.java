// Stand-in for AppCompat's MenuBuilder and MenuWrapperICS (R8-merged copy).
package menu;

import android.content.Context;

public class MenuWrapper {
    public final Context context;
    public final CompatMenu menu;

    public MenuWrapper(Context context, CompatMenu menu) {
        this.context = context;
        this.menu = menu;
    }

    public MenuWrapper getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        menu.close();
    }
}
