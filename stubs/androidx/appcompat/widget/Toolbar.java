// Stand-in for AppCompat's Toolbar: H0 the menu host helper, J0 the item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import widget.MenuItemClickListener;

public class Toolbar extends FrameLayout {
    public final MenuHost H0 = new MenuHost();
    public MenuItemClickListener J0;

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
