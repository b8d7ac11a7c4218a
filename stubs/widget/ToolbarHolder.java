// Stand-in for AppCompat's Toolbar listener on its ActionMenuView (R8-renamed copy).
package widget;

import androidx.appcompat.widget.Toolbar;

public class ToolbarHolder implements ActionMenuHolder {
    public Toolbar toolbar;
}
