// Stand-in for AppCompat's ActionMenuView: w0 the menu builder callback, B0 the item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuPresenterCallback;
import widget.ActionMenuHolder;

public class ActionMenuView extends LinearLayout {
    public MenuPresenterCallback w0;
    public ActionMenuHolder B0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
