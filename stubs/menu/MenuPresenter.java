// Stand-in for AppCompat's CascadingMenuPopup (R8-renamed copy).
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MenuPresenter {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> entries = new ArrayList<>();
}
