// Stand-in for CascadingMenuPopup's delayed submenu runnable (R8-renamed copy).
package menu;

import app.future.ListenerAdapter;

public final class MenuRunnable implements Runnable {
    public final ListenerAdapter owner;
    public final MenuEntry next;
    public final MenuArgs item;
    public final MenuWrapper menu;

    public MenuRunnable(ListenerAdapter owner, MenuEntry next, MenuArgs item, MenuWrapper menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /**
     * Does nothing; AppCompat's runnable opens the hovered item's submenu.
     */
    @Override
    public void run() {
    }
}
